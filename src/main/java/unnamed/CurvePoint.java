package unnamed;

/**
 * A point of a binary curve copy (R8 merged BouncyCastle's per-curve point classes into this name;
 * kind says which): its curve, coordinates and projective Z coordinates.
 */
public class CurvePoint extends AffinePoint {
    public final CurveBase curve;
    public final FieldElementBase[] zs;
    public final int kind;

    public CurvePoint(CurveBase curve, FieldElementBase x, FieldElementBase y, int kind) {
        this(curve, x, y, null, kind);
    }

    public CurvePoint(CurveBase curve, FieldElementBase x, FieldElementBase y, FieldElementBase[] zs, int kind) {
        super(x, y);
        this.curve = curve;
        this.zs = zs;
        this.kind = kind;
    }
}
