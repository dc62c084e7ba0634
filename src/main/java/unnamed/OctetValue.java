package unnamed;

/** DEROctetString under another R8 name. */
public final class OctetValue extends KeyBytes {
    public OctetValue(byte[] bytes) {
        super(bytes);
    }
}
