package unnamed;

import java.io.Closeable;

/** A resource closed together with a stream pair. */
public interface ClosableResource extends Closeable {
}
