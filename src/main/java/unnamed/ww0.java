package unnamed;

import java.nio.ByteBuffer;

/**
 * media3's DecoderInputBuffer under its R8 name, with the members the batch buffer copy
 * (`BufferAppender`) calls: flags `d` (getFlag `e`), data `y`, timeUs `Y`, clear `h`,
 * ensureSpaceForWrite `j`.
 */
public class ww0 {
    /** BUFFER_REPLACEMENT_MODE_NORMAL: a larger heap buffer replaces it. */
    public static final int REPLACEMENT_NORMAL = 1;
    /** BUFFER_REPLACEMENT_MODE_DIRECT: a larger direct buffer replaces it. */
    public static final int REPLACEMENT_DIRECT = 2;

    public int d;
    public ByteBuffer y;
    public long Y;
    public final int bufferReplacementMode;

    public ww0(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean e(int flag) {
        return (this.d & flag) == flag;
    }

    /** Clears the flags and the data. */
    public void h() {
        this.d = 0;
        if (this.y != null) {
            this.y.clear();
        }
    }

    /** Makes room for length more bytes, keeping what was written (ensureSpaceForWrite). */
    public final void j(int length) {
        ByteBuffer current = this.y;
        if (current == null) {
            this.y = createReplacementByteBuffer(length);
            return;
        }
        int capacity = current.capacity();
        int position = current.position();
        int required = position + length;
        if (capacity >= required) {
            return;
        }
        ByteBuffer replacement = createReplacementByteBuffer(required);
        replacement.order(current.order());
        if (position > 0) {
            current.flip();
            replacement.put(current);
        }
        this.y = replacement;
    }

    private ByteBuffer createReplacementByteBuffer(int requiredCapacity) {
        if (this.bufferReplacementMode == REPLACEMENT_NORMAL) {
            return ByteBuffer.allocate(requiredCapacity);
        }
        if (this.bufferReplacementMode == REPLACEMENT_DIRECT) {
            return ByteBuffer.allocateDirect(requiredCapacity);
        }
        int currentCapacity = this.y == null ? 0 : this.y.capacity();
        throw new IllegalStateException("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
    }
}
