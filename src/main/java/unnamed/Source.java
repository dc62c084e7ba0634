package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** okio's Source, as the copies name it: a stream of bytes to read. */
public interface Source extends Closeable {
    /** Moves up to byteCount bytes into sink; -1 at the end (okio's read(sink, byteCount), arguments as the copies pass them). */
    long read(long byteCount, SinkBuffer sink) throws IOException;
}
