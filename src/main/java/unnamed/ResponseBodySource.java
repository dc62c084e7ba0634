package unnamed;

import java.io.IOException;

/**
 * OkHttp's Http1ExchangeCodec.AbstractSource: a response body read off the exchange's source. A read
 * that fails marks the connection failed and completes the response.
 */
public abstract class ResponseBodySource implements Source {
    public final ResponseExchange exchange;
    public boolean closed;

    public ResponseBodySource(ResponseExchange exchange) {
        this.exchange = exchange;
    }

    @Override
    public long read(long byteCount, SinkBuffer sink) {
        try {
            return exchange.source.read(byteCount, sink);
        } catch (IOException e) {
            exchange.connection.markFailed();
            complete();
            throw sneakyThrow(e);
        }
    }

    /** Ends this response: the exchange is closed (again: nothing happens). */
    public final void complete() {
        if (exchange.state == ResponseExchange.STATE_CLOSED) {
            return;
        }
        if (exchange.state != ResponseExchange.STATE_READING_RESPONSE_BODY) {
            throw new IllegalStateException("state: " + exchange.state);
        }
        exchange.state = ResponseExchange.STATE_CLOSED;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
