package unnamed;

/** OkHttp's Response as Coil's cache response reads it: request and response times, TLS handshake, headers. */
public final class NetworkResponse {
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    /** The TLS handshake, or null for plain HTTP. */
    public final Object handshake;
    public final HeaderList headers;

    public NetworkResponse(long sentRequestAtMillis, long receivedResponseAtMillis, Object handshake, HeaderList headers) {
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.handshake = handshake;
        this.headers = headers;
    }
}
