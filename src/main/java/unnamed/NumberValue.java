package unnamed;

import java.math.BigInteger;

/** BouncyCastle's ASN1Integer (R8 name). */
public class NumberValue extends Lazy {
    public final BigInteger value;

    public NumberValue(long value) {
        this.value = BigInteger.valueOf(value);
    }

    public static NumberValue from(Object obj) {
        if (obj == null || obj instanceof NumberValue) {
            return (NumberValue) obj;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
}
