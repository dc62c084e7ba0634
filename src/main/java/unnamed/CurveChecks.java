package unnamed;

import org.bouncycastle.crypto.constraints.ConstraintUtils;
import org.bouncycastle.math.ec.ECCurve;

/** BouncyCastle's ConstraintUtils (R8 name): hands on to the real one. */
public final class CurveChecks {
    private CurveChecks() {
    }

    /** The bits of security the curve gives. */
    public static int checkCurve(ECCurve curve) {
        return ConstraintUtils.bitsOfSecurityFor(curve);
    }
}
