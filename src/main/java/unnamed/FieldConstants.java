package unnamed;

import java.math.BigInteger;

/** BouncyCastle's FiniteFields (R8 name): the shared fields of characteristic 2 and 3. */
public final class FieldConstants {
    public static final FiniteField GF2 = new FiniteField(BigInteger.valueOf(2));
    public static final FiniteField GF3 = new FiniteField(BigInteger.valueOf(3));

    private FieldConstants() {
    }
}
