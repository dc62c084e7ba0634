package unnamed;

import org.bouncycastle.math.raw.Mod;

/** Integer helpers (R8 name): bcprov's Mod.inverse32 and a rounded-up division. */
public final class IntMath {
    private IntMath() {
    }

    /** The inverse of an odd d modulo 2^32 (Mod.inverse32). */
    public static int negInverse(int d) {
        return Mod.inverse32(d);
    }

    /** a / b rounded up, for b > 0. */
    public static int ceilDiv(int a, int b) {
        return -Math.floorDiv(-a, b);
    }
}
