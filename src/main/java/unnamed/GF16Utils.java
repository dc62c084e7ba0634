package unnamed;

import org.bouncycastle.util.GF16;

/** bcprov's GF16 as the SNOVA key pair generator copy calls it. */
public final class GF16Utils {
    /** The multiplication table: a * b at a << 4 | b. */
    public static final byte[] TABLE = new byte[256];

    static {
        for (int i = 0; i < TABLE.length; i++) {
            TABLE[i] = GF16.mul((byte) (i >>> 4), (byte) (i & 15));
        }
    }

    private GF16Utils() {
    }

    /** Row aOff of the rank x rank matrix a times column bOff of b (GF16.innerProduct). */
    public static byte dotProduct(byte[] a, int aOff, int bOff, byte[] b, int rank) {
        return GF16.innerProduct(a, aOff, b, bOff, rank);
    }
}
