package unnamed;

/** BouncyCastle's ECDomainParameters as the EC key parser reads it (R8 name): the curve. */
public final class ParametersHolder {
    public final CurveType curve;

    public ParametersHolder(CurveType curve) {
        this.curve = curve;
    }
}
