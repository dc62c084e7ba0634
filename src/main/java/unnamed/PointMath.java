package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPoint;

/** BouncyCastle's ECAlgorithms (R8 name): hands on to the real one. */
public final class PointMath {
    private PointMath() {
    }

    /** a*P + b*Q. */
    public static AffinePoint sumOfTwoMultiplies(ECPoint p, BigInteger a, AffinePoint q, BigInteger b) {
        return new BcPoint(ECAlgorithms.sumOfTwoMultiplies(p, a, ((BcPoint) q).point, b));
    }
}
