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

    /**
     * R8 merged the OAEP copy's RSA step here: the block raised to the private exponent, split into
     * the seed and the check value (the hash and the trailer byte at its end).
     */
    public static BigIntegerValue[] rsaCrypt(AnchorServerArrayTreeNode key, BigIntegerValue block) {
        if (block.value.compareTo(key.modulus) >= 0) {
            throw new IllegalArgumentException("input too large for RSA cipher.");
        }
        int size = (key.bitLength + 7) >> 3;
        byte[] decoded = org.bouncycastle.util.BigIntegers.asUnsignedByteArray(size, block.value.modPow(key.exponent, key.modulus));
        int checkLength = DigestFactory.create(key.digestSpec).getDigestSize() + 1;
        byte[] seed = java.util.Arrays.copyOfRange(decoded, 0, size - checkLength);
        byte[] check = java.util.Arrays.copyOfRange(decoded, size - checkLength, size);
        return new BigIntegerValue[]{new BigIntegerValue(new java.math.BigInteger(1, seed), seed.length), BigIntegerValue.fromBytes(check, check.length * 8)};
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
    // decapsulation copy in ValueHolder calls, and NTRU LPRime's in ContextWrapper2, which names them KemMath) the same name. bcprov keeps them package-private, so these hand on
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

    /** G in R/q from the 32-byte seed (NTRU LPRime's generator). */
    public static void expandGenerator(int p, int q, byte[] seed, short[] out) {
        ntruPrime("generatePolynomialInRQFromSeed", new Class<?>[]{short[].class, byte[].class, int.class, int.class}, out, seed, p, q);
    }

    /** The list of 32-bit values AES-256-CTR expands the key into. */
    public static void expandSeed(byte[] key, int[] out) {
        ntruPrime("expand", new Class<?>[]{int[].class, byte[].class}, out, key);
    }

    /** A short polynomial of weight w from the list, by sorting. */
    public static void shortFromList(int p, int w, byte[] out, int[] list) {
        ntruPrime("sortGenerateShortPolynomial", new Class<?>[]{byte[].class, int[].class, int.class, int.class}, out, list, p, w);
    }

    /** NTRU LPRime's Top: the 4-bit values that hide r in bA. */
    public static void computeTop(byte[] out, short[] bA, byte[] r, int q, int tau0, int tau1) {
        ntruPrime("top", new Class<?>[]{byte[].class, short[].class, byte[].class, int.class, int.class, int.class}, out, bA, r, q, tau0, tau1);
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
