package unnamed;

import java.util.Arrays;

/** media3 LongArray: a growable array of longs. */
public final class LongArray {
    public int size;
    public long[] values;

    public LongArray(int capacity) {
        this.values = new long[capacity];
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(1, size * 2));
        }
        values[size++] = value;
    }

    public void addAll(long[] added) {
        for (long value : added) {
            add(value);
        }
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
