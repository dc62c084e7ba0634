package unnamed;

import org.bouncycastle.pqc.crypto.snova.SnovaParameters;

/**
 * SeedParams under the key pair generator copy's names, which R8's fields carry in another order: v is o,
 * o is lsq, l is alpha, alpha is v, compact is whether the private key is its seeds only.
 */
public class SnovaParams extends SeedParams {
    public final int v;
    public final int o;
    public final int l;
    public final int alpha;
    public final boolean compact;

    public SnovaParams(SnovaParameters parameters) {
        super(parameters);
        this.v = height;
        this.o = lanes;
        this.l = depth;
        this.alpha = width;
        this.compact = packed;
    }
}
