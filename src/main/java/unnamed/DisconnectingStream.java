package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** A response body (HttpFetch's GET) that ends its connection when it is closed. */
public final class DisconnectingStream extends FilterInputStream {
    private final HttpURLConnection connection;

    public DisconnectingStream(InputStream in, HttpURLConnection connection) {
        super(in);
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            connection.disconnect();
        }
    }
}
