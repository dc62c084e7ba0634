/*
 * Holds an arbitrary-size integer and writes it in DER form: tag 2, then the value's minimal
 * two's-complement bytes.
 */
package unnamed;

import java.math.BigInteger;

/** BouncyCastle's ASN1Integer (R8 name). */
public class NumberValue extends Lazy {
    public final BigInteger value;

    public NumberValue(long value) {
        this.value = BigInteger.valueOf(value);
    }

    public NumberValue(BigInteger value) {
        this.value = value;
    }

    /** DER: tag 2, the length, the two's-complement bytes. */
    @Override
    public void encode(Paint2 out, boolean withTag) {
        out.writeContent(2, withTag, value.toByteArray());
    }

    @Override
    public int encodedLength(boolean withTag) {
        // This must match encode, since both measure the same toByteArray output. For example, 128
        // takes two bytes, 00 80.
        return Paint2.lengthWithHeader(value.toByteArray().length, withTag);
    }

    public boolean hasValue(BigInteger other) {
        return value.equals(other);
    }

    /**
     * A null is returned unchanged, and any other type is rejected.
     */
    public static NumberValue from(Object obj) {
        if (obj == null || obj instanceof NumberValue) {
            return (NumberValue) obj;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
}
