package unnamed;

/** BouncyCastle's ECCurve (R8 name): the base of the curves the EC copies define. */
public abstract class CurveType {
}
