package unnamed;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;

/** bcprov's GF2mField: GF(2^m) over a field polynomial. */
public class BinaryField extends GF2mField {
    public BinaryField(int degree, int fieldPolynomial) {
        super(degree, fieldPolynomial);
    }
}
