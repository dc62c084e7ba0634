package unnamed;

/** The parameters (R8 name) that signers and the TLS copies are initialised with. */
public abstract class KeyParams implements Cipher2 {
}
