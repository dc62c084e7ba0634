package unnamed;

import java.io.ByteArrayOutputStream;

/** okio's Buffer, as the copies name it: the in-memory bytes behind a buffered source. */
public class Buffer {
    /** The bytes held, oldest first. */
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /** R8 merged foundation's HoverInteraction.Exit here too (StateSyncCoroutine): the enter interaction it ends. */
    public Holder enter;

    public Buffer() {
    }

    public Buffer(Holder enter) {
        this.enter = enter;
    }

    /** Drops every byte held. */
    public final void clear() {
        bytes.reset();
    }
}
