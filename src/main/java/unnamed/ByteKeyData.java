package unnamed;

/** DEROctetString under another R8 name. */
public final class ByteKeyData extends KeyBytes {
    public ByteKeyData(byte[] bytes) {
        super(bytes);
    }
}
