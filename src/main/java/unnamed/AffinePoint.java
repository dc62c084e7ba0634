package unnamed;

/** BouncyCastle's ECPoint (R8 name): a point of a CurveType. */
public abstract class AffinePoint {
}
