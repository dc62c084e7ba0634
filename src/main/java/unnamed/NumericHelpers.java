package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat256;

/**
 * R8 merged two classes under this name: BouncyCastle's Nat256, four 64-bit limbs (the statics:
 * they hand on to bcprov's), and the hwdec recovery's verdict base (BudgetBlocked extends it).
 */
public abstract class NumericHelpers {
    public static boolean isZero4(long[] x) {
        return Nat256.isZero64(x);
    }

    public static boolean isOne4(long[] x) {
        return Nat256.isOne64(x);
    }

    public static boolean longsEqual4(long[] x, long[] y) {
        return Nat256.eq64(x, y);
    }

    public static BigInteger toBigInteger4(long[] x) {
        return Nat256.toBigInteger64(x);
    }

    public static void copyFourLongs(long[] x, long[] z) {
        Nat256.copy64(x, z);
    }

    /** Nat256.copy64(x, 0, z, zOff): x's four limbs into z from zOff. */
    public static void copyFourLongsAt(int zOff, long[] x, long[] z) {
        Nat256.copy64(x, 0, z, zOff);
    }
}
