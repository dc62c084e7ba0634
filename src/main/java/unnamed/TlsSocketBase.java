package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * bctls's TlsClientProtocol as the JSSE socket's protocol copy extends it (R8 name): the record
 * streams and the handshake state, which the copy clears at construction.
 */
public abstract class TlsSocketBase {
    public final InputStream input;
    public final OutputStream output;
    public Object client;
    public Object clientContext;
    public Object sessionId;
    public Object keyExchange;
    public Object authentication;
    public Object certificateStatus;
    public Object certificateRequest;
    public Object credentials;

    public TlsSocketBase(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    /** Closes the connection under the protocol. */
    public abstract void closeTransport();

    /** 0 refuses a server's renegotiation request, 2 accepts it (bctls's RenegotiationPolicy). */
    public abstract int getRenegotiationPolicy();
}
