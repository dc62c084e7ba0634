/*
 * Generates a key pair from polynomials with n coefficients. f gets random coefficients in {-1, 0,
 * 1} and is inverted modulo 3; fresh f values are drawn until the inversion ends with delta at 0.
 * A fixed-weight g is then inverted modulo the parameter modulus, with the result scaled by
 * 3^(modulus-2). The public key is f times that inverse, reduced and encoded into publicKeyLength
 * bytes. The private key holds g and the inverse of f packed as trits, the public key, a random
 * seed and 32 bytes derived from the public key. init must run first to supply params.
 */
package unnamed;

import java.security.SecureRandom;

public final class NtruKeyPairGenerator implements KeyGenerator2 {
    /**
     * Set by init; generateKeyPair reads both parameters and the random source from it.
     */
    public NtruKeyParams params;

    @Override
    public final void init(KeyGenParams keyGenParams) {
        params = (NtruKeyParams) keyGenParams;
    }

    @Override
    public final TaggedHolder2 generateKeyPair() {
        NtruParameters parameters = this.params.parameters;
        int n = parameters.degree;
        int modulus = parameters.modulus;
        int weight = parameters.sampleWeight;
        byte[] f = new byte[n];
        byte[] fInverse = new byte[n];
        int length;
        int last;
        int delta;
        int iterations;
        do {
            SecureRandom random = this.params.random;
            for (int k = 0; k < n; k++) {
                // Maps a 30-bit random value r to floor(3r / 2^30) - 1: r = 0 gives -1 and r =
                // 2^30 - 1 gives 1.
                f[k] = (byte) (((NodeSequence.nextInt(random) & 0x3fffffff) * 3 >>> 30) - 1);
            }
            length = n + 1;
            byte[] base = new byte[length];
            byte[] work = new byte[length];
            byte[] partner = new byte[length];
            byte[] inverse = new byte[length];
            // base starts with 1 at index 0 and -1 at indexes n-1 and n, work holds f in reversed
            // order and partner starts as 1; inverse accumulates the result.
            partner[0] = 1;
            base[0] = 1;
            last = n - 1;
            base[last] = -1;
            base[n] = -1;
            for (int k = 0; k < n; k++) {
                work[last - k] = f[k];
            }
            work[n] = 0;
            delta = 1;
            // Exactly 2n - 1 steps run whatever f is, with no early exit.
            iterations = n * 2 - 1;
            for (int step = 0; step < iterations; step++) {
                System.arraycopy(inverse, 0, inverse, 1, n);
                inverse[0] = 0;
                byte head = work[0];
                // factor is taken before the swap and is symmetric in head and base[0]. Since
                // every nonzero value mod 3 squares to 1, the update makes work[0] zero whether or
                // not the rows swapped.
                int factor = -head * base[0];
                int negDelta = -delta;
                // swapMask is all ones only when delta is positive and head is nonzero, and 0
                // otherwise. delta becomes -delta + 1 on a swap and delta + 1 otherwise. Example:
                // delta 1 with head 2 swaps and leaves delta at 0.
                int swapMask = -(negDelta >>> 31) & -(int) (-(head & 0xffffffffL) >>> 63);
                delta = ((delta ^ negDelta) & swapMask ^ delta) + 1;
                for (int k = 0; k < length; k++) {
                    byte baseValue = base[k];
                    // Branch-free conditional swap: XOR with the masked difference exchanges base
                    // with work and inverse with partner when swapMask is all ones, and changes
                    // nothing when it is 0.
                    int baseDiff = swapMask & (baseValue ^ work[k]);
                    base[k] = (byte) (baseValue ^ baseDiff);
                    work[k] ^= baseDiff;
                    byte inverseValue = inverse[k];
                    int inverseDiff = swapMask & (inverseValue ^ partner[k]);
                    inverse[k] = (byte) (inverseValue ^ inverseDiff);
                    partner[k] ^= inverseDiff;
                }
                for (int k = 0; k < length; k++) {
                    byte workValue = work[k];
                    work[k] = (byte) NodeSequence.mod(base[k] * factor + workValue, 3);
                }
                for (int k = 0; k < length; k++) {
                    byte partnerValue = partner[k];
                    partner[k] = (byte) NodeSequence.mod(inverse[k] * factor + partnerValue, 3);
                }
                // work[0] is now 0, so shifting down one place divides by x; inverse was shifted
                // up at the start of the step.
                for (int k = 0; k < n; k++) {
                    work[k] = work[k + 1];
                }
                work[n] = 0;
            }
            // base[0] is its own inverse mod 3, so multiplying by it normalizes the result;
            // reading from last - k undoes the reversed order.
            byte scale = base[0];
            for (int k = 0; k < n; k++) {
                fInverse[k] = (byte) (inverse[last - k] * scale);
            }
        } while (delta != 0);
        byte[] g = new byte[n];
        NodeSequence.sampleFixedWeight(this.params.random, g, n, weight);
        short[] gInverse = new short[n];
        short[] baseQ = new short[length];
        short[] workQ = new short[length];
        short[] partnerQ = new short[length];
        short[] inverseQ = new short[length];
        // threePower ends at 3^(modulus-2) mod modulus. With modulus 7 it goes 3, 2, 6, 4, 5, and
        // 3·5 = 15 ≡ 1, which makes it the inverse of 3 when the modulus is prime.
        int exponent = modulus - 2;
        int threePower = 3;
        for (int k = 1; k < exponent; k++) {
            threePower = NodeSequence.mod(3 * threePower, modulus);
        }
        partnerQ[0] = (short) threePower;
        baseQ[0] = 1;
        baseQ[last] = -1;
        baseQ[n] = -1;
        for (int k = 0; k < n; k++) {
            workQ[last - k] = (short) g[k];
        }
        workQ[n] = 0;
        int deltaQ = 1;
        for (int step = 0; step < iterations; step++) {
            System.arraycopy(inverseQ, 0, inverseQ, 1, n);
            inverseQ[0] = 0;
            int negDelta = -deltaQ;
            int swapMask = -(negDelta >>> 31) & -(int) (-(workQ[0] & 0xffffffffL) >>> 63);
            deltaQ = ((deltaQ ^ negDelta) & swapMask ^ deltaQ) + 1;
            for (int k = 0; k < length; k++) {
                short baseValue = baseQ[k];
                int baseDiff = swapMask & (baseValue ^ workQ[k]);
                baseQ[k] = (short) (baseValue ^ baseDiff);
                workQ[k] ^= baseDiff;
                short inverseValue = inverseQ[k];
                int inverseDiff = swapMask & (inverseValue ^ partnerQ[k]);
                inverseQ[k] = (short) (inverseValue ^ inverseDiff);
                partnerQ[k] ^= inverseDiff;
            }
            short baseHead = baseQ[0];
            short workHead = workQ[0];
            // Multiplying each row by the other row's head cancels the leading term without a
            // division, since workQ[0]·baseHead - baseQ[0]·workHead is 0.
            for (int k = 0; k < length; k++) {
                workQ[k] = (short) NodeSequence.mod(workQ[k] * baseHead - baseQ[k] * workHead, modulus);
            }
            for (int k = 0; k < length; k++) {
                partnerQ[k] = (short) NodeSequence.mod(partnerQ[k] * baseHead - inverseQ[k] * workHead, modulus);
            }
            for (int k = 0; k < n; k++) {
                workQ[k] = workQ[k + 1];
            }
            workQ[n] = 0;
        }
        // lead^(modulus-2), computed the same way as threePower, removes the scale that baseQ[0]
        // carries; then the reversed order is undone.
        short lead = baseQ[0];
        int factor = lead;
        for (int k = 1; k < exponent; k++) {
            factor = NodeSequence.mod(factor * lead, modulus);
        }
        for (int k = 0; k < n; k++) {
            gInverse[k] = (short) NodeSequence.mod(inverseQ[last - k] * factor, modulus);
        }
        short[] product = new short[n];
        // f times the inverse from above gives the public polynomial; each coefficient is reduced
        // and encoded with modulus as its bound.
        NodeSequence.multiply(n, modulus, f, product, gInverse);
        byte[] publicKeyBytes = new byte[this.params.parameters.publicKeyLength];
        short[] values = new short[n];
        short[] moduli = new short[n];
        for (int k = 0; k < n; k++) {
            values[k] = (short) PolyMath.reduce(modulus, 1, 2, product[k]);
        }
        for (int k = 0; k < n; k++) {
            moduli[k] = (short) modulus;
        }
        NodeSequence.encode(n, 0, publicKeyBytes, values, moduli);
        NtruPublicKey publicKey = new NtruPublicKey(this.params.parameters, publicKeyBytes);
        // (n + 3) / 4 rounds n/4 up; n = 10 gives 3 bytes each for g, for fInverse and for the
        // seed.
        int packedLength = (n + 3) / 4;
        byte[] packedG = new byte[packedLength];
        NodeSequence.packTrits(packedG, n, g);
        byte[] packedFInverse = new byte[packedLength];
        NodeSequence.packTrits(packedFInverse, n, fInverse);
        byte[] seed = new byte[packedLength];
        this.params.random.nextBytes(seed);
        // The last field is the first 32 bytes of NodeSequence.combine applied to a one-byte
        // prefix of 4 and the public key bytes.
        byte[] combined = NodeSequence.combine(new byte[]{4}, publicKeyBytes);
        NtruPrivateKey privateKey = new NtruPrivateKey(this.params.parameters, packedG, packedFInverse, publicKeyBytes, seed, ByteArrays.slice(combined, 0, 32));
        return new TaggedHolder2(2, publicKey, privateKey);
    }

}
