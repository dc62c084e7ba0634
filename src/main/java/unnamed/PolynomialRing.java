package unnamed;

import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialRingGF2m;

/** bcprov's PolynomialRingGF2m: GF(2^m)[X] modulo the Goppa polynomial. */
public class PolynomialRing extends PolynomialRingGF2m {
    public PolynomialRing(BinaryField field, FieldPolynomial polynomial) {
        super(field, polynomial);
    }
}
