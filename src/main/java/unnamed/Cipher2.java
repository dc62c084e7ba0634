package unnamed;

/** BouncyCastle's CipherParameters (R8 name): the marker type of cipher and key parameters. */
public interface Cipher2 {
}
