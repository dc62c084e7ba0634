package unnamed;

/**
 * BlockCoder (SnovaEngine) under the key pair generator copy's names, whose fields stand for other quantities:
 * l is o, blockSize is lsq, m is m, o is v, alpha is l.
 */
public class SnovaGenerator extends BlockCoder {
    public final int l;
    public final int blockSize;
    public final int m;
    public final int o;
    public final int alpha;

    public SnovaGenerator(SnovaParams params) {
        super(params);
        this.l = params.height;
        this.blockSize = params.lanes;
        this.m = params.parameters.getM();
        this.o = params.width;
        this.alpha = params.chunk;
    }

    public void expandKeys(TwilightInputs maps, byte[] publicSeed, byte[] privateSeed) {
        expand(maps, publicSeed, privateSeed);
    }
}
