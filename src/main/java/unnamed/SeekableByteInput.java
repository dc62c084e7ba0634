package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteInput extends ExifDataInputStream {
    
    public SeekableByteInput(InputStream in) {
        super(in);
        if (in.markSupported()) {
            // A readlimit of Integer.MAX_VALUE keeps the mark valid however far the stream is
            // read.
            this.stream.mark(Integer.MAX_VALUE);
        } else {
            Failures.raise("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
    }

    /**
     * Moves to the given position, rewinding to the mark first when the
     * position lies behind the current one.
     */
    public final void seek(long offset) throws IOException {
        if (position > offset) {
            // After rewinding to the mark, offset stays absolute. At position 10, seek(4) rewinds
            // and skips 4, while seek(15) skips 5.
            position = 0;
            stream.reset();
        } else {
            offset -= position;
        }
        // Offsets must fit in an int.
        skipFully((int) offset);
    }

    public SeekableByteInput(byte[] bytes) {
        super(bytes);
        stream.mark(Integer.MAX_VALUE);
    }
}
