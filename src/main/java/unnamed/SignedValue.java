package unnamed;

import java.math.BigInteger;

/** A number as sign and magnitude under its R8 name, as OrderComparator kind 20 orders them (by the magnitude's length). */
public final class SignedValue {
    public final int sign;
    public final BigInteger magnitude;

    public SignedValue(int sign, BigInteger magnitude) {
        this.sign = sign;
        this.magnitude = magnitude;
    }
}
