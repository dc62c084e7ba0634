/*
 * Collects longs into a growable buffer whose first position slots hold values; build returns a
 * copy trimmed to that count.
 */
package unnamed;

import java.util.Arrays;

/**
 * kotlinx.serialization's LongArrayBuilder: the decoded longs, buffer filled up to position.
 */
public final class LongArrayBuilder extends ArrayBuilder {
    public long[] buffer;
    public int position;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        if (this.buffer.length < requiredCapacity) {
            // Grows to the larger of the request and double the length: length 4 with request 5
            // becomes 8.
            this.buffer = Arrays.copyOf(this.buffer, Math.max(requiredCapacity, this.buffer.length * 2));
        }
    }

    @Override
    public final int getSize() {
        return this.position;
    }
}
