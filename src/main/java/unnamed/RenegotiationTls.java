/*
 * TLS socket base tied to a closable connection. Closing the transport closes that connection, and
 * the renegotiation policy follows the BouncyCastle JSSE property
 * org.bouncycastle.jsse.client.acceptRenegotiation.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

public final class RenegotiationTls extends TlsSocketBase {

    /**
     * Read once when the class loads and false when the property is absent, so later changes to
     * the property have no effect.
     */
    public static final boolean ACCEPT_RENEGOTIATION = SystemUtils.getBoolean("org.bouncycastle.jsse.client.acceptRenegotiation", false);

    public final Closeable closeable;

    public RenegotiationTls(InputStream inputStream, OutputStream outputStream, TlsConnection connection) {
        super(inputStream, outputStream);
        // The session, credential and handshake fields start empty for this connection.
        client = null;
        clientContext = null;
        sessionId = null;
        keyExchange = null;
        authentication = null;
        certificateStatus = null;
        certificateRequest = null;
        credentials = null;
        this.closeable = connection;
    }

    @Override
    public final void closeTransport() {
        try {
            closeable.close();
        } catch (Throwable thrown) {
            // Any failure from close, checked or not, leaves closeTransport unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getRenegotiationPolicy() {
        // Returns 2 when the property accepts renegotiation and 0 otherwise.
        return ACCEPT_RENEGOTIATION ? 2 : 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
