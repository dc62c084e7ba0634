package unnamed;

/** BouncyCastle's ECCurve.AbstractF2m (R8 name): a curve over GF(2^m) with reduction polynomial x^m + x^k3 + x^k2 + x^k1 + 1. */
public abstract class AbstractCurve extends CurveBase {
    public final int m;
    public final int k1;
    public final int k2;
    public final int k3;

    public AbstractCurve(int m, int k1, int k2, int k3) {
        this.m = m;
        this.k1 = k1;
        this.k2 = k2;
        this.k3 = k3;
    }

    public abstract boolean isKoblitz();

    /** createDefaultMultiplier: a Koblitz curve's is WTauNafMultiplier (WNafMultiplier kind 2, Curve239); the general one is not in the tree. */
    public WNafMultiplier createMultiplier() {
        throw new UnsupportedOperationException("AbstractCurve.createMultiplier: the general F2m multiplier is not in the tree");
    }
}
