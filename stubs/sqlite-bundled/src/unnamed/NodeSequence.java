// Stand-in for the androidx SQLite library (not served): its error helper, which reports misuse
// (result code 21) as the driver reports every SQLite error.
package unnamed;

public final class NodeSequence {

    private NodeSequence() {
    }

    // R8 gave the Streamlined NTRU Prime helpers (bcprov's ntruprime Utils, which the key pair
    // generator copy NtruKeyPairGenerator calls) the same name too: the reference arithmetic.

    /** A uniform 32-bit value from four random bytes, little endian (urandom32). */
    public static int nextInt(java.security.SecureRandom random) {
        byte[] bytes = new byte[4];
        random.nextBytes(bytes);
        return (bytes[0] & 0xff) | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }

    /** x mod m in the symmetric range -(m-1)/2 .. (m-1)/2 (m odd): Fq_freeze / F3_freeze. */
    public static int mod(int x, int m) {
        int half = (m - 1) / 2;
        return Math.floorMod(x + half, m) - half;
    }

    /** A random small polynomial of n coefficients with exactly w of them +-1 (Short_random). */
    public static void sampleFixedWeight(java.security.SecureRandom random, byte[] out, int n, int w) {
        long[] list = new long[n];
        for (int i = 0; i < n; i++) {
            int value = nextInt(random);
            value = i < w ? value & -2 : (value & -3) | 1;
            list[i] = value & 0xffffffffL;
        }
        java.util.Arrays.sort(list);
        for (int i = 0; i < n; i++) {
            out[i] = (byte) ((list[i] & 3) - 1);
        }
    }

    /** out = f * small in R/q, R = Z[x]/(x^n - x - 1) (Rq_mult_small). */
    public static void multiply(int n, int q, byte[] small, short[] out, short[] f) {
        int[] product = new int[2 * n - 1];
        for (int i = 0; i < n; i++) {
            int r = 0;
            for (int j = 0; j <= i; j++) {
                r = mod(r + f[j] * small[i - j], q);
            }
            product[i] = r;
        }
        for (int i = n; i < 2 * n - 1; i++) {
            int r = 0;
            for (int j = i - n + 1; j < n; j++) {
                r = mod(r + f[j] * small[i - j], q);
            }
            product[i] = r;
        }
        for (int i = 2 * n - 2; i >= n; i--) {
            product[i - n] = mod(product[i - n] + product[i], q);
            product[i - n + 1] = mod(product[i - n + 1] + product[i], q);
        }
        for (int i = 0; i < n; i++) {
            out[i] = (short) product[i];
        }
    }

    /** The NTRU Prime encoding of len values r[i] < m[i] into out from outOff (Encode). */
    public static void encode(int len, int outOff, byte[] out, short[] r, short[] m) {
        if (len == 1) {
            int value = r[0] & 0xffff;
            int bound = m[0] & 0xffff;
            while (bound > 1) {
                out[outOff++] = (byte) value;
                value >>>= 8;
                bound = (bound + 255) >>> 8;
            }
            return;
        }
        if (len > 1) {
            int half = (len + 1) / 2;
            short[] r2 = new short[half];
            short[] m2 = new short[half];
            int i;
            for (i = 0; i < len - 1; i += 2) {
                int m0 = m[i] & 0xffff;
                int value = (r[i] & 0xffff) + (r[i + 1] & 0xffff) * m0;
                int bound = (m[i + 1] & 0xffff) * m0;
                while (bound >= 16384) {
                    out[outOff++] = (byte) value;
                    value >>>= 8;
                    bound = (bound + 255) >>> 8;
                }
                r2[i / 2] = (short) value;
                m2[i / 2] = (short) bound;
            }
            if (i < len) {
                r2[i / 2] = r[i];
                m2[i / 2] = m[i];
            }
            encode(half, outOff, out, r2, m2);
        }
    }

    /** n trits (-1, 0, 1), four to a byte, two bits each as trit + 1 (Small_encode). */
    public static void packTrits(byte[] out, int n, byte[] trits) {
        int k = 0;
        for (int i = 0; i < n; i += 4) {
            int x = 0;
            for (int j = 0; j < 4 && i + j < n; j++) {
                x |= (trits[i + j] + 1) << (2 * j);
            }
            out[k++] = (byte) x;
        }
    }

    /** SHA-512 of prefix then data (Hash_prefix before its truncation). */
    public static byte[] combine(byte[] prefix, byte[] data) {
        org.bouncycastle.crypto.digests.SHA512Digest digest = new org.bouncycastle.crypto.digests.SHA512Digest();
        digest.update(prefix, 0, prefix.length);
        digest.update(data, 0, data.length);
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        return hash;
    }

    public static void fail(String message) {
        throw new IllegalStateException("Error code: 21, message: " + message);
    }

    // R8 gave BouncyCastle's SecT239Field (the arithmetic of GF(2^239), which the field element
    // copy BigFieldElement calls) the same name: its members hand on to bcprov's.

    public static void square(long[] x, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.square(x, z);
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.multiply(x, y, z);
    }

    public static void squareN(int n, long[] x, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.squareN(x, n, z);
    }

    /** The unreduced product. */
    public static void multiplyWide(long[] x, long[] y, long[] zz) {
        java.util.Arrays.fill(zz, 0L);
        org.bouncycastle.math.ec.custom.sec.SecT239Field.multiplyAddToExt(x, y, zz);
    }

    public static void addWide(long[] xx, long[] yy, long[] zz) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.addExt(xx, yy, zz);
    }

    public static void reduce(long[] xx, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.reduce(xx, z);
    }
}
