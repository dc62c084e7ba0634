package unnamed;

/** bcprov's CipherParameters (R8 name): a Cipher2. */
public interface cd0 extends Cipher2 {
}
