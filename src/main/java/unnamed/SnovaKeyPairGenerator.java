/*
 * Generates SNOVA key pairs. init stores the parameters and the random source and builds the
 * SnovaGenerator, and it must run before generateKeyPair. Each key pair starts from 48 random
 * bytes: the first 16 seed the public data and the remaining 32 seed the secret expansion. The
 * private key is the 16-byte public seed followed by a packed 4-bit matrix computed from the
 * expanded data. The public key is either the 48-byte seed alone in compact mode, or the expanded
 * matrices packed as 4-bit values followed by that seed.
 */
package unnamed;

import java.security.SecureRandom;

public final class SnovaKeyPairGenerator implements KeyGenerator2 {
    public SnovaParams params;
    public SecureRandom random;

    public boolean initialized;
    public SnovaGenerator keyGenerator;

    @Override
    public final void init(KeyGenParams kparams) {
        SnovaKeyGenParams snovaKeyGenParams = (SnovaKeyGenParams)kparams;
        this.params = snovaKeyGenParams.params;
        this.random = snovaKeyGenParams.random;
        this.initialized = true;
        this.keyGenerator = new SnovaGenerator(this.params);
    }

    @Override
    public final TaggedHolder2 generateKeyPair() {
        // Without init, Preconditions3.checkState is called and null is returned.
        if (!this.initialized) {
            Preconditions3.checkState("SNOVA key pair generator not initialized");
            return null;
        } else {
            byte[] seed_sk = new byte[48];
            this.random.nextBytes(seed_sk);
            SnovaParams sizes = this.params;
            int v = sizes.v;
            int o = sizes.o;
            // sk holds the 16-byte seed followed by nibble-packed values, so the count of 4-bit
            // entries is halved, rounding up.
            byte[] sk = new byte[(v * v * v * o + 1 >>> 1) + 16];
            int lTerm = v * 4 * sizes.l;
            int alphaCount = sizes.alpha;
            int alphaV = alphaCount * v;
            // seedOffset is the packed size of the expanded public data; the 48-byte seed follows
            // it in pk.
            int seedOffset = ((alphaCount * alphaCount + alphaV + alphaV) * v + lTerm + alphaV) * o + 1 >> 1;
            byte[] pk = new byte[seedOffset + 48];

            byte[] seed_pk = ByteArrays.slice(seed_sk, 0, 16);
            byte[] Q_seed = ByteArrays.slice(seed_sk, 16, 48);
            TwilightInputs twilightInputs = new TwilightInputs(this.params);
            byte[][][] aes_temp = (byte[][][]) twilightInputs.data;
            Canvas2 bicanvas = (Canvas2) twilightInputs.matrixB;
            byte[][][][] qs = (byte[][][][]) bicanvas.tensorsQ;
            ZombieTracker tracker = (ZombieTracker) twilightInputs.trackers;

            System.arraycopy(seed_pk, 0, sk, 0, seed_pk.length);

            // Fills the structures taken from twilightInputs, tracker and bicanvas, which the
            // loops below read.
            this.keyGenerator.expandKeys(twilightInputs, seed_pk, Q_seed);

            SnovaGenerator baseGenerator = this.keyGenerator;
            int index = seed_pk.length;

            byte[][][][] secrets = (byte[][][][]) tracker.secrets;

            int l = baseGenerator.l;
            int blockSize = baseGenerator.blockSize;
            int alphaVl = l * blockSize;
            int alphaVsq = alphaVl * l;
            int m = baseGenerator.m;
            int total = m * alphaVsq;

            byte[] f_pkSeed = new byte[total];

            int m_index = 0;
            // For each of the m equations and each block pair, every k adds products into the same
            // alpha × alpha block, because f_index restarts at li_index for each k. XOR is
            // addition in GF(16), so each block ends as the sum over k.
            for(int j = 0; j < m; ++j) {
                int qs_index = m_index;

                for(int eq_index = 0; eq_index < l; ++eq_index) {
                    int li_index = qs_index;

                    for(int q = 0; q < l; ++q) {
                        for(int k = 0; k < baseGenerator.o; ++k) {
                            byte[][] ptrAa = aes_temp[k];
                            byte[] ptr2Aa = ptrAa[eq_index];
                            byte[] ptrQa = qs[j][k][q];
                            byte[] sPtr = secrets[j][eq_index][k];
                            byte[] ptrAaq = ptrAa[q];
                            int alpha = baseGenerator.alpha;
                            int f_index = li_index;
                            int temp_index = 0;

                            // r walks the rows, with temp_index advancing by alpha for each row,
                            // while c selects the column passed to dotProduct.
                            for(int r = 0; r < alpha; ++r) {
                                for(int c = 0; c < alpha; ++c) {
                                    f_pkSeed[f_index] ^= GF16Utils.dotProduct(ptr2Aa, temp_index, c, ptrQa, alpha) ^ GF16Utils.dotProduct(sPtr, temp_index, c, ptrAaq, alpha);
                                    ++f_index;
                                }

                                temp_index += alpha;
                            }
                        }

                        li_index += blockSize;
                    }

                    qs_index += alphaVl;
                }

                m_index += alphaVsq;
            }

            byte[] gf16m = GF16Utils.TABLE;
            int temp_index = 0;

            // pack two 4-bit values into each byte, low nibble first
            for(int q = 0; q < total >> 1; ++q) {
                sk[index++] = (byte)(f_pkSeed[temp_index++] & 15 | (f_pkSeed[temp_index++] & 15) << 4);
            }

            // An odd count leaves one nibble, which is stored alone in the low half of the last
            // byte.
            if((total & 1) == 1) {
                sk[index] = (byte)(f_pkSeed[temp_index] & 15);
            }

            System.arraycopy(seed_pk, 0, sk, 0, seed_pk.length);

            if(!this.params.compact) {
                int pv = this.params.v;
                int po = this.params.o;
                int pAlpha = this.params.alpha;
                int lPart = this.params.l * pv * po * 4;
                int alphaPv = pAlpha * pv;
                int size = (pv * pv * pAlpha + (alphaPv * pv + alphaPv * pAlpha)) * po + (alphaPv * po + lPart);
                byte[] P_byte = new byte[size];

                // The order here sets the public key layout: tracker.left, right, middle and
                // bottom, then aes_temp, then every tensor in tensorsD, qs and tensorsX. Each
                // packInto call returns the next write offset.
                int packed = TwilightInputs.packInto((byte[][][]) tracker.left, P_byte, 0);
                packed = TwilightInputs.packInto((byte[][][]) tracker.right, P_byte, packed);
                packed = TwilightInputs.packInto((byte[][][]) tracker.middle, P_byte, packed);
                packed = TwilightInputs.packInto(aes_temp, P_byte, TwilightInputs.packInto((byte[][][]) tracker.bottom, P_byte, packed));

                byte[][][][] tensorsD = (byte[][][][]) bicanvas.tensorsD;
                for(int i = 0; i < tensorsD.length; ++i) {
                    packed = TwilightInputs.packInto(tensorsD[i], P_byte, packed);
                }

                for(int i = 0; i < qs.length; ++i) {
                    packed = TwilightInputs.packInto(qs[i], P_byte, packed);
                }

                byte[][][][] tensorsX = (byte[][][][]) bicanvas.tensorsX;
                for(int i = 0; i < tensorsX.length; ++i) {
                    packed = TwilightInputs.packInto(tensorsX[i], P_byte, packed);
                }

                // first half goes to the low nibbles, second half to the high nibbles
                int high = size + 1 >>> 1;
                // Example: size 5 gives high = 3, so pk[0] = P[0] | P[3] << 4 and pk[1] = P[1] |
                // P[4] << 4, and the odd middle value P[2] goes alone into pk[2].
                int i = 0;
                while (i < size / 2) {
                    pk[i] = (byte)(P_byte[i] | P_byte[high] << 4);
                    i++;
                    high++;
                }

                if((size & 1) == 1) {
                    pk[i] = P_byte[i];
                }

                System.arraycopy(seed_sk, 0, pk, seedOffset, 48);
            } else {
                // In compact mode the public key is the 48-byte seed itself.
                pk = seed_sk;
            }

            return new TaggedHolder2(2, new SnovaPrivateKey(this.params, sk), new BytesPayload(this.params, pk));
        }
    }
}
