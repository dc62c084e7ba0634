package unnamed;

/** bctls's DigestInputBuffer (R8 name): a byte buffer the handshake messages are written into. */
public class ByteBuilder extends java.io.ByteArrayOutputStream {
    public ByteBuilder() {
    }

    /** With room for size bytes to start with. */
    public ByteBuilder(int size) {
        super(size);
    }
}
