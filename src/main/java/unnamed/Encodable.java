package unnamed;

/** BouncyCastle's Encodable (R8 name): an object with an encoded byte form. */
public interface Encodable {
    byte[] getEncoded();
}
