package unnamed;

import org.bouncycastle.math.ec.custom.sec.SecT163Field;

/** BouncyCastle's SecT163Field (R8 name), the arithmetic of GF(2^163): hands on to bcprov's. */
public final class BinaryFieldOps {
    /** IntRect(position, size): the bounds at the packed IntOffset with the packed IntSize (the menu's bounds). */
    public static AnchorRect packOffset(long position, long size) {
        int x = (int) (position >> 32);
        int y = (int) position;
        return new AnchorRect(x, y, x + (int) (size >> 32), y + (int) size);
    }

    /** The square root of z (bcprov's SecT163Field.ROOT_Z). */
    public static final long[] sqrtMultiplier = {0xB6DB6DB6DB6DB6B0L, 0x492492492492DB6DL, 0x492492492L};

    private BinaryFieldOps() {
    }

    public static void addExt(long[] xx, long[] yy, long[] zz) {
        SecT163Field.addExt(xx, yy, zz);
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        SecT163Field.multiply(x, y, z);
    }

    /** The product in GF(2^8) modulo x^8 + x^4 + x^3 + x^2 + 1 (HQC's GFCalculator.mult, merged here by R8). */
    public static int multiply(int a, int b) {
        int product = 0;
        for (int i = 0; i < 8; i++) {
            if ((b >>> i & 1) != 0) {
                product ^= a << i;
            }
        }
        for (int bit = 14; bit >= 8; bit--) {
            if ((product >>> bit & 1) != 0) {
                product ^= 0x11D << (bit - 8);
            }
        }
        return product;
    }

    /** The unreduced product. */
    public static void multiplyExt(long[] x, long[] y, long[] zz) {
        java.util.Arrays.fill(zz, 0L);
        SecT163Field.multiplyAddToExt(x, y, zz);
    }

    public static void reduce(long[] xx, long[] z) {
        SecT163Field.reduce(xx, z);
    }

    public static void squareN(int n, long[] x, long[] z) {
        SecT163Field.squareN(x, n, z);
    }

    public static int mul(int a, int b) {
        return multiply(a, b);
    }

    /** a^254, the inverse in GF(2^8) (0 for 0). */
    public static int inverse(int a) {
        int result = 1;
        int power = a;
        for (int e = 254; e != 0; e >>>= 1) {
            if ((e & 1) != 0) {
                result = multiply(result, power);
            }
            power = multiply(power, power);
        }
        return result;
    }

    /** The channel detail panel's new-group field placeholder and button content (ChannelDetailSlots). */
    public static final kotlin.jvm.functions.Function2 fieldStyle = ChannelDetailSlots.fieldStyle;
    public static final kotlin.jvm.functions.Function3 buttonStyle = ChannelDetailSlots.buttonStyle;
}
