package unnamed;

/** BouncyCastle's EndoPreCompInfo (R8 name): the endomorphism and the point it maps to. */
public final class EndoPrecompInfo implements PrecompInfo {
    public CurveEndomorphism endomorphism;
    public AffinePoint mappedPoint;
}
