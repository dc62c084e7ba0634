package unnamed;

import java.io.InputStream;

/**
 * okio's InputStreamSource as `Okio.source` makes it: a source reading from the stream under the
 * timeout. `StreamSource` is the crypto copies' interface. Only the constructor is called.
 */
public final class InputStreamSource {
    public final InputStream input;
    public final TimeoutImpl timeout;

    public InputStreamSource(InputStream input, TimeoutImpl timeout) {
        this.input = input;
        this.timeout = timeout;
    }
}
