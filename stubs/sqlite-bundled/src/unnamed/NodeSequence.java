// Stand-in for the androidx SQLite library (not served): its error helper, which reports misuse
// (result code 21) as the driver reports every SQLite error.
package unnamed;

public final class NodeSequence {

    private NodeSequence() {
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

    // R8 also gave the polynomial helpers of BouncyCastle's Streamlined NTRU Prime (ntruprime.Utils, which the
    // decapsulation copy in ValueHolder calls) the same name. bcprov keeps them package-private, so these hand on
    // to them by reflection.

    public static void fillNodes(byte[] out, int p, byte[] encoded) {
        ntruPrime("getDecodedSmallPolynomial", new Class<?>[]{byte[].class, byte[].class, int.class}, out, encoded, p);
    }

    public static void convertToShorts(int p, int q, byte[] encoded, short[] out) {
        ntruPrime("getRoundedDecodedPolynomial", new Class<?>[]{short[].class, byte[].class, int.class, int.class}, out, encoded, p, q);
    }

    public static void expandShorts(int p, int q, byte[] encoded, short[] out) {
        ntruPrime("getDecodedPolynomial", new Class<?>[]{short[].class, byte[].class, int.class, int.class}, out, encoded, p, q);
    }

    /** out = big * small in Z_q[x]/(x^p - x - 1). */
    public static void multiplyPoly(int p, int q, byte[] small, short[] out, short[] big) {
        ntruPrime("multiplicationInRQ", new Class<?>[]{short[].class, short[].class, byte[].class, int.class, int.class}, out, big, small, p, q);
    }

    /** x mod m, centred around zero. */
    public static int reduce(int x, int m) {
        return (Integer) ntruPrime("getModFreeze", new Class<?>[]{int.class, int.class}, x, m);
    }

    public static void encodeTrits(byte[] out, int p, byte[] small) {
        ntruPrime("getEncodedSmallPolynomial", new Class<?>[]{byte[].class, byte[].class, int.class}, out, small, p);
    }

    /** Rounds each coefficient to the nearest multiple of 3. */
    public static void centerPoly(short[] out, short[] in) {
        ntruPrime("roundPolynomial", new Class<?>[]{short[].class, short[].class}, out, in);
    }

    public static void toBytesFromShorts(int p, int q, byte[] out, short[] rounded) {
        ntruPrime("getRoundedEncodedPolynomial", new Class<?>[]{byte[].class, short[].class, int.class, int.class}, out, rounded, p, q);
    }

    /** SHA-512 of prefix || input. */
    public static byte[] hash(byte[] prefix, byte[] input) {
        return (byte[]) ntruPrime("getHashWithPrefix", new Class<?>[]{byte[].class, byte[].class}, prefix, input);
    }

    /** The length of a rounded polynomial's encoding in the parameter set of degree p (bcprov's SNTRUPrimeParameters). */
    public static int roundedBytes(int p) {
        org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimeParameters[] sets = {
                org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimeParameters.sntrup653,
                org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimeParameters.sntrup761,
                org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimeParameters.sntrup857,
                org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimeParameters.sntrup953,
                org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimeParameters.sntrup1013,
                org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimeParameters.sntrup1277};
        for (org.bouncycastle.pqc.crypto.ntruprime.SNTRUPrimeParameters set : sets) {
            if (set.getP() == p) {
                return set.getRoundedPolynomialBytes();
            }
        }
        throw new IllegalArgumentException("no Streamlined NTRU Prime parameter set of degree " + p);
    }

    private static Object ntruPrime(String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method method = Class.forName("org.bouncycastle.pqc.crypto.ntruprime.Utils").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
