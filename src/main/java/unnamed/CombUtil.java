package unnamed;

import java.math.BigInteger;

/** BouncyCastle's FixedPointUtil (R8 name). */
public final class CombUtil {
    private CombUtil() {
    }

    /** The comb's bit count: the order's bit length, or the field size + 1 when the order is unknown. */
    public static int getCombSize(CurveType curve) {
        BigInteger order = curve instanceof FiniteFieldCurve ? ((FiniteFieldCurve) curve).getOrder() : null;
        return order == null ? curve.field.characteristic.bitLength() + 1 : order.bitLength();
    }
}
