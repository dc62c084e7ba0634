package unnamed;

import java.util.Arrays;

/** media3 LongArray: a growable array of longs. */
public final class LongArray {
    public int size;
    public long[] values;

    public LongArray(int capacity) {
        this.values = new long[capacity];
    }

    // R8 gave BouncyCastle's HQC random generator (SHAKE-256 over the seed and a domain byte) the
    // same name: init and nextBytes are its members.
    private ShakeXof shake;

    public LongArray(byte marker, int unused) {
        this(0);
    }

    public void init(byte[] seed) {
        shake = new ShakeXof(256);
        shake.absorb(seed, 0, seed.length);
        shake.update((byte) 1);
    }

    public void nextBytes(byte[] out, int length) {
        shake.doOutput(out, 0, length);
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
