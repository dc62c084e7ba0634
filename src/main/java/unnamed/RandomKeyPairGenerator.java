/*
 * Elliptic-curve key pair generator. init stores the random source and domain parameters that
 * generateKeyPair reads, so init must run first. Each pair holds a private scalar d and the public
 * point generator·d, computed with a window-NAF multiplier.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public class RandomKeyPairGenerator implements KeyGenerator2, BigIntegerConstants {
    public DomainParameters parameters;
    public SecureRandom random;

    @Override
    public final void init(KeyGenParams keyGenParams) {
        KeyGenParameters ecParams = (KeyGenParameters) keyGenParams;
        this.random = ecParams.random;
        this.parameters = ecParams.domain;
        ColorUtil.checkCurve(this.parameters.curve);
        // fails when no constraints provider is registered
        ((PurposeHolder) ProviderInit.purposeLocal.get()).getClass();
    }

    @Override
    public TaggedHolder2 generateKeyPair() {
        BigInteger n = this.parameters.order;
        int nBitLength = n.bitLength();
        // The NAF weight floor is a quarter of the order's bit length, e.g. 64 non-zero digits for
        // a 256-bit order; candidates that fail it or the range check are redrawn.
        int pLen = nBitLength >>> 2;
        BigInteger d;
        // draw a scalar in [1, n) with enough non-zero NAF digits
        while (true) {
            d = BigIntMath.randomBigInteger(nBitLength, this.random);
            if (d.compareTo(BigIntegerConstants.ONE) >= 0 && d.compareTo(n) < 0 && org.bouncycastle.math.ec.WNafUtil.getNafWeight(d) >= pLen) {
                break;
            }
        }
        return new TaggedHolder2(2, new PublicKeyParameters(new WNafMultiplier(0).multiply(this.parameters.generator, d), this.parameters), new PrivateKeyParameters(d, this.parameters));
    }
}
