package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** The bytes of an image as Coil's decoder reads them (okio's Source role). */
public interface ImageByteSource extends Closeable {
    /** Reads up to len bytes into sink at off; -1 at the end. */
    int read(byte[] sink, int off, int len) throws IOException;
}
