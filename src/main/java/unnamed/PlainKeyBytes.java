package unnamed;

/** BouncyCastle's DEROctetString (R8 name). */
public final class PlainKeyBytes extends KeyBytes {
    public PlainKeyBytes(byte[] bytes) {
        super(bytes);
    }
}
