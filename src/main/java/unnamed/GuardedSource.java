package unnamed;

import java.io.IOException;

/**
 * Coil's ExceptionCatchingSource: a read failure is recorded in exception and read as the end of
 * the data, so BitmapFactory stops and the decoder rethrows it afterwards.
 */
public final class GuardedSource implements ImageByteSource {
    private final ImageByteSource delegate;
    public Exception exception;

    public GuardedSource(ImageByteSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read(byte[] sink, int off, int len) {
        try {
            return delegate.read(sink, off, len);
        } catch (Exception e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
