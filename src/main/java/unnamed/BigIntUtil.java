package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.WNafUtil;

/** BouncyCastle's WNafUtil (R8 name): hands on to the real one. */
public final class BigIntUtil {
    private BigIntUtil() {
    }

    /** The non-zero digits of k's NAF. */
    public static int bitCount(BigInteger k) {
        return WNafUtil.getNafWeight(k);
    }
}
