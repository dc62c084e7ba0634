package unnamed;

import org.bouncycastle.util.GF16;

/** bcprov's GF16 (one element per nibble) as the SNOVA signer copy calls it. */
public final class Gf16Arithmetic {
    /** The inverse of each non-zero element (0 for 0). */
    public static final byte[] inverses = new byte[16];

    static {
        for (int i = 1; i < inverses.length; i++) {
            inverses[i] = GF16.inv((byte) i);
        }
    }

    private Gf16Arithmetic() {
    }

    public static byte mul(byte a, byte b) {
        return GF16.mul(a, b);
    }

    /** count nibbles of in from inOff into out from outOff, low nibble first (GF16.decode). */
    public static void unpack(byte[] in, int inOff, int outOff, byte[] out, int count) {
        GF16.decode(in, inOff, out, outOff, count);
    }

    /** count nibbles of in into out, low nibble first (GF16.decode). */
    public static void expand(byte[] in, int count, byte[] out) {
        GF16.decode(in, out, count);
    }

    /** count elements of in packed two to a byte into out, low nibble first (GF16.encode). */
    public static void pack(byte[] in, int count, byte[] out) {
        GF16.encode(in, out, count);
    }

    /** Row aOff of the rank x rank matrix a times column bOff of b (GF16.innerProduct). */
    public static byte rowTimesColumn(byte[] a, int aOff, int bOff, byte[] b, int rank) {
        return GF16.innerProduct(a, aOff, b, bOff, rank);
    }
}
