package unnamed;

/**
 * BouncyCastle's Nat / Interleave helpers on long words (R8 name); also Guava's Ticker, the
 * nanosecond source that Stopwatch reads and ClockSource2 gives.
 */
public abstract class BitOps {
    protected BitOps() {
    }

    public static void copy(long[] x, long[] z) {
        System.arraycopy(x, 0, z, 0, x.length);
    }

    public static void xor(long[] x, long[] y, long[] z) {
        for (int i = 0; i < z.length; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    public abstract long nowNanos();

    public long read() {
        return nowNanos();
    }
}
