/*
 * Generates a key pair over a binary field. initialize must run first to set the curve parameters,
 * random source and byte lengths. generateKeyPair feeds a random seed to a SHAKE XOF and squeezes
 * two field elements s and a. It then computes b from them with field power and multiply steps,
 * and takes k from the seed. The public part holds only b; the private part holds s, a and k.
 */
package unnamed;

import java.security.SecureRandom;

public final class KeyPairGenerator3 implements KeyGenerator2 {
    public CurveParameters parameters;

    public SecureRandom random;
    public int scalarLength;
    public int keyLength;

    @Override
    public final void initialize(KeyGenParams params) {
        this.parameters = (CurveParameters) params;
        this.random = params.random;
        this.keyLength = 32;
        // Rounds the field bit count up to whole bytes; for example, 163 bits gives (163 + 7) / 8
        // = 21 bytes.
        this.scalarLength = (parameters.curve.fieldBits + 7) / 8;
    }

    @Override
    public final TaggedHolder2 generateKeyPair() {
        CurveDomain curve = parameters.curve.domain;

        byte[] s = new byte[scalarLength];
        byte[] a = new byte[scalarLength];
        byte[] b = new byte[scalarLength];
        byte[] k = new byte[keyLength];

        // keys are derived from a random 64 octet seed
        byte[] seed = new byte[64];
        random.nextBytes(seed);

        ShakeXof shake = new ShakeXof(256);

        // the XOF absorbs the first seedOffset octets of the seed
        shake.update(seed, 0, curve.seedOffset);
        // s and a are squeezed one after the other from the same XOF, so a comes from the output
        // that follows s.
        TimeMath.squeezeInto(s, curve.paramA, curve.paramB, shake);

        TimeMath.squeezeInto(a, curve.paramA, curve.paramB, shake);

        // b = a / s: s is inverted by repeated powering, then multiplied by a
        BinaryPolynomial gf = (BinaryPolynomial) curve.binaryField;
        long[] aValue = new long[gf.wordCount];
        long[] cValue = new long[gf.wordCount];
        gf.fromBytes(s, aValue);
        gf.fromBytes(a, cValue);
        {
            long[] result = new long[gf.wordCount];
            long[] t1 = new long[gf.wordCount];
            long[] d = new long[gf.wordCount];
            long[] t2 = new long[gf.wordCount];
            for (int i = 0; i < gf.wordCount; i++) {
                t1[i] = aValue[i];
            }
            for (int i = 0; i < gf.wordCount; i++) {
                t2[i] = aValue[i];
            }
            // k1 = bitLength - 2 drives the power steps and k0 is its bit count. For example,
            // bitLength 10 gives k1 = 8 and k0 = 4. j then runs from 1 to 3, and only j = 3 takes
            // the branch, because 8 has only bit 3 set.
            int k1 = gf.bitLength - 2;
            int k0 = 32 - Integer.numberOfLeadingZeros(k1);
            for (int j = 1; j < k0; ++j) {
                gf.power(1 << (j - 1), t1, d);
                gf.multiply(t1, d, t1);
                if ((k1 & (1 << j)) != 0) {
                    gf.power(k1 & ((1 << j) - 1), t1, d);
                    gf.multiply(t2, d, t2);
                }
            }
            // t2 is copied into a buffer of allocatedWords words for reduce. The reduced value is
            // then squared and multiplied by cValue (the element a) before being written into b.
            long[] proper = new long[gf.allocatedWords];
            BitOps.copyWords(gf.wordCount, t2, proper);
            gf.reduce(proper, result);
            gf.multiply(result, result, result);
            gf.multiply(result, cValue, result);
            gf.toBytes(b, result);
        }

        // the seed octets after the XOF prefix are kept in the private key
        System.arraycopy(seed, curve.seedOffset, k, 0, keyLength);

        // The tag 2 and the same curve go with both halves. The public point gets only b; s, a and
        // k go to the private part.
        return new TaggedHolder2(
            2,
            new PublicPoint(parameters.curve, b),
            new ByteBundle(parameters.curve, s, a, k)
        );
    }
}
