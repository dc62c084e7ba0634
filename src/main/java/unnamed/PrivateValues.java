/*
 * Draws a random private value from the domain's order: createRandomInRange picks between 2 and
 * order − 2, both ends included, so with an order of 23 the result lies in 2..21.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;
import org.bouncycastle.util.BigIntegers;

/** BouncyCastle's DHKeyGeneratorHelper (R8 name): a private value in [2, p - 2]. */
public final class PrivateValues {
    public static final BigInteger BASE = BigInteger.ONE;

    private PrivateValues() {
    }

    public static BigInteger generate(DomainParams domain, SecureRandom random) {
        BigInteger two = BigInteger.valueOf(2);
        return BigIntegers.createRandomInRange(two, domain.order.subtract(two), random);
    }
}
