/*
 * Stream pair whose closeSource closes an extra resource given at construction. Anything that
 * close throws, checked or unchecked, is rethrown as it is without wrapping.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPairCloser extends StreamPair {
    public final Closeable closeable;

    public StreamPairCloser(InputStream inputStream, OutputStream outputStream, ClosableResource closableResource) {
        super(inputStream, outputStream);
        this.closeable = closableResource;
    }

    @Override
    public final void closeSource() {
        try {
            this.closeable.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
