package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/** An input and an output stream used together; a subclass says how the source is closed. */
public abstract class StreamPair {
    public final InputStream inputStream;
    public final OutputStream outputStream;

    public StreamPair(InputStream inputStream, OutputStream outputStream) {
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    public abstract void closeSource();
}
