package unnamed;

/** bcprov's ML-DSA Reduce (R8 name; package-private in bcprov). */
public final class ModMath {
    private ModMath() {
    }

    /** Montgomery reduction: a * 2^-32 mod q (q = 8380417, q^-1 mod 2^32 = 58728449), for |a| below q * 2^31. */
    public static int reduce(long a) {
        int t = (int) (a * 58728449);
        return (int) ((a - (long) t * 8380417) >>> 32);
    }
}
