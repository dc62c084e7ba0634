package unnamed;

/** BouncyCastle's ECPoint (R8 name): a point of a CurveType. */
public abstract class AffinePoint {
    /** The coordinates: field elements of the curve's field (null at infinity). */
    public final Object x;
    public final Object y;

    public AffinePoint(Object x, Object y) {
        this.x = x;
        this.y = y;
    }

    /*
     * ECPoint's arithmetic, which the comb and endomorphism precomputation copies (CodecWrapper) call. No
     * point copy in the tree carries it (CurvePoint keeps only coordinates), so these fail; the app's EC
     * work runs on the real bcprov.
     */
    public AffinePoint add(AffinePoint other) {
        throw new UnsupportedOperationException("no point arithmetic in " + getClass().getName());
    }

    public AffinePoint subtract(AffinePoint other) {
        throw new UnsupportedOperationException("no point arithmetic in " + getClass().getName());
    }

    /** This point doubled e times. */
    public AffinePoint timesPow2(int e) {
        throw new UnsupportedOperationException("no point arithmetic in " + getClass().getName());
    }

    /** This point with x multiplied by scale. */
    public AffinePoint scaleX(FieldElementBase scale) {
        throw new UnsupportedOperationException("no point arithmetic in " + getClass().getName());
    }

    /** The affine x of a normalised point (null at infinity and where the point is no BcPoint). */
    public org.bouncycastle.math.ec.ECFieldElement affineX;

    public AffinePoint normalize() {
        throw new UnsupportedOperationException("no point arithmetic in " + getClass().getName());
    }

    public boolean isInfinity() {
        return x == null;
    }

    /** Fails unless the point is normalised. */
    public void checkNormalized() {
        throw new UnsupportedOperationException("no point arithmetic in " + getClass().getName());
    }
}
