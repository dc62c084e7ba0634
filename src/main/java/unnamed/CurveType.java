package unnamed;

/** BouncyCastle's ECCurve (R8 name): the base of the curves the EC copies define. */
public abstract class CurveType {
    public final FiniteField field;
    public EcFieldElementBase coefficientB;
    public EcFieldElementBase coefficientC;

    public CurveType(FiniteField field) {
        this.field = field;
    }

    public abstract EcFieldElementBase fieldElement(java.math.BigInteger x);

    public abstract AffinePoint createPoint(EcFieldElementBase x, EcFieldElementBase y);

    public abstract AffinePoint decompressPoint(int yTilde, java.math.BigInteger x);

    public abstract boolean isValidScalar(java.math.BigInteger scalar);

    public abstract EcFieldElementBase randomPoint(java.security.SecureRandom random);
}
