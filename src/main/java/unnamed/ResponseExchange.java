package unnamed;

/**
 * OkHttp's Http1ExchangeCodec as its body sources name it: the connection the exchange runs on, the
 * source the response is read from, and the codec's state.
 */
public final class ResponseExchange {
    /** The response headers are read; the body is being read. */
    public static final int STATE_READING_RESPONSE_BODY = 5;
    public static final int STATE_CLOSED = 6;

    public final StreamConnection connection;
    public final BufferedSource source;
    public int state = STATE_READING_RESPONSE_BODY;

    public ResponseExchange(StreamConnection connection, BufferedSource source) {
        this.connection = connection;
        this.source = source;
    }
}
