/*
 * Merges the payloads of several ww0 buffers into this one while counting them. h() resets the
 * count, so the next append starts a new group; that buffer supplies the group's Y value and sets
 * d to 1 when it carries flag 1.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferAppender extends ww0 {
    public int capacity;
    public int count;
    public long lastTimestamp;

    public BufferAppender(int mode) {
        super(mode);
    }

    @Override
    public final void h() {
        super.h();
        this.count = 0;
    }

    public final boolean append(ww0 buffer) {
        sv3.g(!buffer.e(1073741824));
        sv3.g(!buffer.e(268435456));
        sv3.g(!buffer.e(4));
        // Limits apply only after the first append. Later buffers are refused once count reaches
        // capacity or when the merged data would pass 3072000 bytes, so a first buffer is accepted
        // even with capacity 0.
        if (isStarted()) {
            if (this.count >= this.capacity) {
                return false;
            }
            Buffer incoming = buffer.y;
            if (incoming != null) {
                Buffer current = this.y;
                if (current != null) {
                    int position = current.position();
                    if (incoming.remaining() + position > 3072000) {
                        return false;
                    }
                }
            }
        }
        if (this.count++ == 0) {
            this.Y = buffer.Y;
            if (buffer.e(1)) {
                this.d = 1;
            }
        }
        ByteBuffer byteBuffer = buffer.y;
        if (byteBuffer != null) {
            j(byteBuffer.remaining());
            this.y.put(byteBuffer);
        }
        this.lastTimestamp = buffer.Y;
        return true;
    }

    public final boolean isStarted() {
        return this.count > 0;
    }
}
