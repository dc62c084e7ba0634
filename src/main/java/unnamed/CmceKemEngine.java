package unnamed;

import java.util.Arrays;

/**
 * BouncyCastle's CMCEEngine (R8 name), the Classic McEliece parameters and steps the key expansion and
 * decapsulation copy (CodecWrapper) read.
 */
public abstract class CmceKemEngine {
    public int sysN;
    public int sysT;
    public int gfBits;
    public int gfMask;
    public int irrBytes;
    public int condBytes;
    public int pkNRows;
    public int syndBytes;
    public int sessionKeyBits;
    public boolean usePadding;
    public boolean usePivots;
    public GaloisField gf;
    public BenesNetwork benes;

    public abstract int getPrivateKeySize();

    /** Turns field into the Goppa polynomial's coefficients; 0 on success. */
    public abstract int generateIrrPoly(short[] field);

    /** pk_gen: the public key into publicKey (when given) and the permutation into permutation. */
    public abstract int generatePublicKey(byte[] publicKey, byte[] privateKey, int[] permSeed, short[] permutation, long[] pivots);

    public abstract void synd(short[] out, short[] goppaPoly, short[] support, byte[] received);

    public abstract short eval(short[] poly, short x);

    /** Sorts the first n entries ascending (sort64; the copy's entries are non-negative). */
    public static void sort(long[] values, int n) {
        Arrays.sort(values, 0, n);
    }

    /** The Benes control bits of permutation (controlbitsfrompermutation), handed on to bcprov's. */
    public static void controlBitsFromPermutation(byte[] out, short[] permutation, int gfBits, int n) {
        PqcInternals.callStatic(PqcInternals.CMCE + "CMCEEngine", "controlbitsfrompermutation",
                new Class<?>[]{byte[].class, short[].class, long.class, long.class}, out, permutation, (long) gfBits, (long) n);
    }
}
