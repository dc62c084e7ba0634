package unnamed;

/** bctls's JSSE socket (R8 name) as its protocol copy holds it: the connection that closing the transport closes. */
public interface TlsConnection extends java.io.Closeable {
}
