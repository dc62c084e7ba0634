package unnamed;

/** bctls's DigestInputBuffer (R8 name): a byte buffer the handshake messages are written into. */
public class ByteBuilder extends java.io.ByteArrayOutputStream {
}
