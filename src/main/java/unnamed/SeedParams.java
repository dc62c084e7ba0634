package unnamed;

import org.bouncycastle.pqc.crypto.snova.SnovaParameters;

/**
 * bcprov's SnovaParameters under the signer copy's (SeededCipherEngine) names: v vinegar blocks (width), o oil
 * blocks (height), l x l matrices (chunk) of lsq entries (lanes), alpha (depth), and whether the private key is
 * its seeds only (packed).
 */
public class SeedParams implements SenderAddress {
    public final SnovaParameters parameters;
    public final int width;
    public final int height;
    public final int lanes;
    public final int chunk;
    public final int depth;
    public final boolean packed;

    public SeedParams(SnovaParameters parameters) {
        this.parameters = parameters;
        this.width = parameters.getV();
        this.height = parameters.getO();
        this.lanes = parameters.getLsq();
        this.chunk = parameters.getL();
        this.depth = parameters.getAlpha();
        this.packed = parameters.isSkIsSeed();
    }
}
