package unnamed;

import java.math.BigInteger;

/**
 * BouncyCastle's ECCurve as the binary curve copies name it (CurveType is the prime-field copy's):
 * the curve's coefficients, order, cofactor and coordinate system, and what each curve gives.
 */
public abstract class CurveBase {
    public FieldElementBase coefficientA;
    public FieldElementBase coefficientB;
    public BigInteger order;
    public BigInteger cofactor;
    public int coordinateSystem;

    public abstract CurveBase cloneCurve();

    public abstract boolean supportsCoordinateSystem(int coordinateSystem);

    public abstract int getFieldSize();

    public abstract FieldElementBase fromBigInteger(BigInteger x);

    public abstract AffinePoint createPoint(FieldElementBase x, FieldElementBase y);

    public abstract AffinePoint createPointWithZs(FieldElementBase x, FieldElementBase y, FieldElementBase[] zs);

    public abstract AffinePoint getInfinity();

    /** A table of the points' affine coordinates for constant-time lookup. */
    public abstract PointLookupTable createBatch(AffinePoint[] points, int count);
}
