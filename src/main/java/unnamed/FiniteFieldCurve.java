/*
 * Elliptic-curve base over a field of characteristic q that builds the field, decompresses points,
 * range-checks scalars against the group order and draws random elements.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class FiniteFieldCurve
        extends CurveType {
    public FiniteFieldCurve(BigInteger q) {
        super(FiniteFieldCurve.fieldFor(q));
    }

    /** Uses the shared field instances for characteristics 2 and 3. */
    private static FiniteField fieldFor(BigInteger q) {
        // Rejects q below 2; values of bit length 2, that is 2 and 3, reuse shared field
        // instances.
        if (q.signum() <= 0 || q.bitLength() < 2) {
            Preconditions3.fail("'characteristic' must be >= 2");
            throw null;
        }
        if (q.bitLength() < 3) {
            switch (BigIntMath.smallValue(q)) {
                case 2: {
                    return FieldConstants.GF2;
                }
                case 3: {
                    return FieldConstants.GF3;
                }
            }
        }
        return new FiniteField(q);
    }

    public abstract BigInteger getOrder();

    @Override
    public final AffinePoint decompressPoint(int yTilde, BigInteger X1) {
        EcFieldElementBase x = this.fieldElement(X1);
        EcFieldElementBase beta = x.square().subtract2(this.coefficientB).multiply(x)
                .subtract2(this.coefficientC).twice();
        if (beta != null) {
            // When beta's oddness disagrees with yTilde == 1, the inverted value is used; a null
            // beta fails as an invalid compression.
            return this.createPoint(x, beta.isOdd() != (yTilde == 1) ? beta.invert() : beta);
        }
        Preconditions3.fail("Invalid point compression");
        return null;
    }

    @Override
    public final boolean isValidScalar(BigInteger scalar) {
        // Accepts 0 up to order minus 1; null or negative values are invalid.
        return scalar != null && scalar.signum() >= 0 && scalar.compareTo(this.getOrder()) < 0;
    }

    @Override
    public EcFieldElementBase randomPoint(SecureRandom random) {
        BigInteger n = this.getOrder();
        int bitLength = n.bitLength();
        BigInteger candidate;
        do {
            candidate = BigIntMath.randomBigInteger(bitLength, random);
        } while (candidate.signum() <= 0 || candidate.compareTo(n) >= 0);
        EcFieldElementBase first = this.fieldElement(candidate);
        do {
            candidate = BigIntMath.randomBigInteger(bitLength, random);
        } while (candidate.signum() <= 0 || candidate.compareTo(n) >= 0);

        return first.multiply(this.fieldElement(candidate));
    }
}
