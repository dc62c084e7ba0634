package unnamed;

/**
 * BouncyCastle's Classic McEliece Benes network (BENES12 / BENES13, R8 name): the parameters the support
 * is rebuilt with, and the bit-sliced layers, handed on to bcprov's.
 */
public abstract class BenesNetwork {
    /** 0 for the 12-bit field (BENES12), otherwise the 13-bit one (BENES13). */
    public final int variant;
    public final int sysN;
    public final int sysT;
    public final int gfBits;

    protected BenesNetwork(int variant, int sysN, int sysT, int gfBits) {
        this.variant = variant;
        this.sysN = sysN;
        this.sysT = sysT;
        this.gfBits = gfBits;
    }

    /** out = the 64x64 bit matrix in, from word offset, transposed (BENES.transpose_64x64). */
    public static void transpose(int offset, long[] out, long[] in) {
        PqcInternals.callStatic(PqcInternals.CMCE + "BENES", "transpose_64x64",
                new Class<?>[]{long[].class, long[].class, int.class}, out, in, offset);
    }

    public static void layer(int stage, long[] data, long[] bits) {
        PqcInternals.callStatic(PqcInternals.CMCE + "BENES12", "layerBenes",
                new Class<?>[]{long[].class, long[].class, int.class}, data, bits, stage);
    }

    public static void layerIn(int stage, long[] data, long[] bits) {
        PqcInternals.callStatic(PqcInternals.CMCE + "BENES13", "layer_in",
                new Class<?>[]{long[].class, long[].class, int.class}, data, bits, stage);
    }

    public static void layerEx(int stage, long[] data, long[] bits) {
        PqcInternals.callStatic(PqcInternals.CMCE + "BENES13", "layer_ex",
                new Class<?>[]{long[].class, long[].class, int.class}, data, bits, stage);
    }
}
