package unnamed;

import org.bouncycastle.pqc.crypto.snova.SnovaParameters;

/**
 * bcprov's SnovaEngine (package-private, reached through PqcInternals): expands the public and private seeds into
 * the key maps (genMap1T12Map2).
 */
public class BlockCoder {
    public final Object engine;

    public BlockCoder(SeedParams params) {
        this.engine = PqcInternals.create(PqcInternals.SNOVA + "SnovaEngine", new Class<?>[] { SnovaParameters.class },
                params.parameters);
    }

    /** Fills the maps' A, B, Q, P (from publicSeed), T12 (from privateSeed) and F. */
    public void expand(TwilightInputs maps, byte[] publicSeed, byte[] privateSeed) {
        try {
            Class<?> elements = Class.forName(PqcInternals.SNOVA + "SnovaKeyElements");
            PqcInternals.call(engine, "genMap1T12Map2", new Class<?>[] { elements, byte[].class, byte[].class },
                    maps.keyElements, publicSeed, privateSeed);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
