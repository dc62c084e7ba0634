package unnamed;

import org.bouncycastle.math.ec.ECPoint;

/** An AffinePoint that is bcprov's ECPoint: its arithmetic hands on to the real point. */
public final class BcPoint extends AffinePoint {
    public final ECPoint point;

    public BcPoint(ECPoint point) {
        super(point.getRawXCoord(), point.getRawYCoord());
        this.point = point;
        this.affineX = point.isInfinity() ? null : point.getXCoord();
    }

    @Override
    public AffinePoint normalize() {
        return new BcPoint(point.normalize());
    }

    @Override
    public boolean isInfinity() {
        return point.isInfinity();
    }

    @Override
    public void checkNormalized() {
        point.getAffineXCoord();
    }
}
