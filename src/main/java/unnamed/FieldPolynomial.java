package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;

/** bcprov's PolynomialGF2mSmallM: a random irreducible polynomial of the given degree (the Goppa polynomial). */
public class FieldPolynomial extends PolynomialGF2mSmallM {
    public FieldPolynomial(BinaryField field, int degree, SecureRandom random) {
        super(field, degree, PolynomialGF2mSmallM.RANDOM_IRREDUCIBLE_POLYNOMIAL, random);
    }
}
