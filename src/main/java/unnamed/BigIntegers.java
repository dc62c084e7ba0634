package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** Holder: kotlinx.coroutines members under an R8 name; only the members the code calls. */
public final class BigIntegers {
    private BigIntegers() {}

    /** Job() without a parent. */
    /** The value as 64-bit limbs for a field of the given bits (bcprov's Nat.fromBigInteger64). */
    public static long[] toLimbs(int bits, java.math.BigInteger x) {
        return org.bouncycastle.math.raw.Nat.fromBigInteger64(bits, x);
    }

    public static long[] toLongs(int bits, java.math.BigInteger x) {
        return org.bouncycastle.math.raw.Nat.fromBigInteger64(bits, x);
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    /** Guava's Preconditions.checkPositionIndexes: start..end must lie within 0..size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    /** Packs two ints into one long: first in the high 32 bits, second in the low 32 bits. */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 4294967295L);
    }
}
