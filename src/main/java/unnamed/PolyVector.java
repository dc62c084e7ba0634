package unnamed;

/** bcprov's ML-DSA PolyVecL / PolyVecK (R8 merged them): kind 1 holds l polynomials, any other kind k. */
public final class PolyVector {
    public final TwilightInputs[] polys;

    public PolyVector(LatticeParams params, int kind) {
        this.polys = new TwilightInputs[kind == 1 ? params.columns : params.rows];
        for (int i = 0; i < polys.length; i++) {
            polys[i] = new TwilightInputs(params);
        }
    }
}
