package unnamed;

import java.io.ByteArrayOutputStream;

/** okio's Buffer, as the copies name it: the in-memory bytes behind a buffered source. */
public class Buffer {
    /** The bytes held, oldest first. */
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /** Drops every byte held. */
    public final void clear() {
        bytes.reset();
    }
}
