package unnamed;

/** The stream a handshake message's body is read from (R8 name). */
public abstract class TlsRecordStream extends java.io.InputStream {
}
