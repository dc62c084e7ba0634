package unnamed;

import java.math.BigInteger;

/** BouncyCastle's ASN1Integer (R8 name). */
public class NumberValue extends Lazy {
    public final BigInteger value;

    public NumberValue(long value) {
        this.value = BigInteger.valueOf(value);
    }
}
