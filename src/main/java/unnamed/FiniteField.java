package unnamed;

import java.math.BigInteger;

/** BouncyCastle's PrimeField (R8 name): the field of integers modulo its characteristic. */
public class FiniteField {
    public final BigInteger characteristic;

    public FiniteField(BigInteger characteristic) {
        this.characteristic = characteristic;
    }
}
