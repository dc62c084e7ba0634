package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;

/** bcprov's base point multiplier of the EC key pair generator (FixedPointCombMultiplier), handed on. */
public final class WNafMultiplier {
    public final int kind;
    private final FixedPointCombMultiplier multiplier = new FixedPointCombMultiplier();

    public WNafMultiplier(int kind) {
        this.kind = kind;
    }

    public ECPoint multiply(ECPoint p, BigInteger k) {
        return multiplier.multiply(p, k);
    }
}
