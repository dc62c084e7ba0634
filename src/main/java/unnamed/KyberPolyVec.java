package unnamed;

/**
 * BouncyCastle's Kyber Poly and PolyVec (R8 merged them under one name): kind 3 is a polynomial
 * (data: 256 coefficients mod q = 3329, context: the hash functions, size: its compressed bytes),
 * kind 4 a vector of k polynomials (data: the polynomials, context: the parameters, size: k).
 * The arithmetic is the Kyber reference's (NTT in Montgomery form, Barrett reduction).
 */
public final class KyberPolyVec {
    private static final int Q = 3329;
    private static final int QINV = -3327;
    private static final short[] ZETAS = zetas();

    public final int kind;
    public final Object data;
    public final Object context;
    public final int size;
    private final KyberParameters params;

    public KyberPolyVec(KyberParameters params, int kind) {
        this.kind = kind;
        if (kind == 4) {
            KyberPolyVec[] polys = new KyberPolyVec[params.kyberK];
            for (int i = 0; i < polys.length; i++) {
                polys[i] = new KyberPolyVec(params, 3);
            }
            this.data = polys;
            this.context = params;
            this.size = params.kyberK;
        } else {
            this.data = new short[256];
            this.context = params.symmetric;
            this.size = params.polyCompressedBytes;
        }
        this.params = params;
    }

    /**
     * Kind 6: the holder a media3 session holder (SessionHolder) makes with a zero byte, which R8 also merged under
     * this name; the copy reads nothing of it.
     */
    public KyberPolyVec(byte value, int kind) {
        this.kind = kind;
        this.data = value;
        this.context = null;
        this.size = 0;
        this.params = null;
    }

    /** The 12-bit packed coefficients of each polynomial (vector) or of this one. */
    public void fromBytes(byte[] bytes) {
        if (kind == 4) {
            KyberPolyVec[] polys = (KyberPolyVec[]) data;
            for (int i = 0; i < polys.length; i++) {
                polys[i].decode(bytes, i * 384);
            }
        } else {
            decode(bytes, 0);
        }
    }

    private void decode(byte[] a, int off) {
        short[] r = (short[]) data;
        for (int i = 0; i < 128; i++) {
            int b0 = a[off + 3 * i] & 0xFF;
            int b1 = a[off + 3 * i + 1] & 0xFF;
            int b2 = a[off + 3 * i + 2] & 0xFF;
            r[2 * i] = (short) ((b0 | b1 << 8) & 0xFFF);
            r[2 * i + 1] = (short) ((b1 >> 4 | b2 << 4) & 0xFFF);
        }
    }

    /** Noise from the PRF over seed || nonce, centred binomial with the parameters' eta. */
    public void sampleNoise(byte[] seed, byte nonce) {
        int eta = params.noiseEta;
        byte[] buf = new byte[eta * 64];
        byte[] input = new byte[seed.length + 1];
        System.arraycopy(seed, 0, input, 0, seed.length);
        input[seed.length] = nonce;
        ShakeXof prf = params.symmetric.prfDigest;
        prf.absorb(input, 0, input.length);
        prf.squeezeFinal(buf, 0, buf.length);
        PolyNoiseSampler.sampleCbd(this, buf, eta);
    }

    public void ntt() {
        if (kind == 4) {
            for (KyberPolyVec poly : (KyberPolyVec[]) data) {
                poly.ntt();
            }
            return;
        }
        short[] r = (short[]) data;
        int k = 1;
        for (int len = 128; len >= 2; len >>= 1) {
            for (int start = 0; start < 256; start += 2 * len) {
                short zeta = ZETAS[k++];
                for (int j = start; j < start + len; j++) {
                    short t = fqmul(zeta, r[j + len]);
                    r[j + len] = (short) (r[j] - t);
                    r[j] = (short) (r[j] + t);
                }
            }
        }
        reduce();
    }

    /** The inverse NTT, with the factor that leaves the result in Montgomery form. */
    public void invNtt() {
        short[] r = (short[]) data;
        int k = 127;
        for (int len = 2; len <= 128; len <<= 1) {
            for (int start = 0; start < 256; start += 2 * len) {
                short zeta = ZETAS[k--];
                for (int j = start; j < start + len; j++) {
                    short t = r[j];
                    r[j] = barrett((short) (t + r[j + len]));
                    r[j + len] = fqmul(zeta, (short) (r[j + len] - t));
                }
            }
        }
        for (int j = 0; j < 256; j++) {
            r[j] = fqmul(r[j], (short) 1441);
        }
    }

    public void add(KyberPolyVec other) {
        short[] r = (short[]) data;
        short[] b = (short[]) other.data;
        for (int i = 0; i < 256; i++) {
            r[i] = (short) (r[i] + b[i]);
        }
    }

    public void reduce() {
        short[] r = (short[]) data;
        for (int i = 0; i < 256; i++) {
            r[i] = barrett(r[i]);
        }
    }

    public void conditionalSubQ() {
        short[] r = (short[]) data;
        for (int i = 0; i < 256; i++) {
            int v = r[i] - Q;
            r[i] = (short) (v + (v >> 31 & Q));
        }
    }

    /** r = Σ a_i·b_i in the NTT domain (a and b vectors), reduced. */
    public static void pointwiseAccumulate(KyberPolyVec r, KyberPolyVec a, KyberPolyVec b, KyberParameters params) {
        KyberPolyVec[] as = (KyberPolyVec[]) a.data;
        KyberPolyVec[] bs = (KyberPolyVec[]) b.data;
        short[] out = (short[]) r.data;
        java.util.Arrays.fill(out, (short) 0);
        short[] t = new short[256];
        for (int i = 0; i < params.kyberK; i++) {
            basemul(t, (short[]) as[i].data, (short[]) bs[i].data);
            for (int j = 0; j < 256; j++) {
                out[j] = (short) (out[j] + t[j]);
            }
        }
        r.reduce();
    }

    private static void basemul(short[] r, short[] a, short[] b) {
        for (int i = 0; i < 64; i++) {
            short zeta = ZETAS[64 + i];
            for (int half = 0; half < 2; half++) {
                int o = 4 * i + 2 * half;
                short z = half == 0 ? zeta : (short) -zeta;
                r[o] = (short) (fqmul(fqmul(a[o + 1], b[o + 1]), z) + fqmul(a[o], b[o]));
                r[o + 1] = (short) (fqmul(a[o], b[o + 1]) + fqmul(a[o + 1], b[o]));
            }
        }
    }

    private static short montgomery(int a) {
        short t = (short) (a * QINV);
        return (short) ((a - t * Q) >> 16);
    }

    private static short fqmul(short a, short b) {
        return montgomery(a * b);
    }

    private static short barrett(short a) {
        int t = (20159 * a + (1 << 25)) >> 26;
        return (short) (a - t * Q);
    }

    /** 17^bitrev7(i) in Montgomery form (2^16 mod q = 2285), centred. */
    private static short[] zetas() {
        short[] zetas = new short[128];
        for (int i = 0; i < 128; i++) {
            int exponent = Integer.reverse(i) >>> 25;
            long z = 2285L * java.math.BigInteger.valueOf(17).modPow(java.math.BigInteger.valueOf(exponent), java.math.BigInteger.valueOf(Q)).longValue() % Q;
            zetas[i] = (short) (z > Q / 2 ? z - Q : z);
        }
        return zetas;
    }
}
