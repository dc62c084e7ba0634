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
}
