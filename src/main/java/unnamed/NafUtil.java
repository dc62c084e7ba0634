package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.WNafUtil;

/** bcprov's WNafUtil, handed on. */
public final class NafUtil {
    private NafUtil() {
    }

    public static int nafWeight(BigInteger k) {
        return WNafUtil.getNafWeight(k);
    }
}
