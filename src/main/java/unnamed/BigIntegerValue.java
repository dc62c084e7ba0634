package unnamed;

import java.math.BigInteger;

/** A non-negative number of a fixed byte length (R8 name), as the OAEP copy reads an RSA block. */
public final class BigIntegerValue {
    public final BigInteger value;
    public final int length;

    public BigIntegerValue(BigInteger value, int length) {
        this.value = value;
        this.length = length;
    }

    /** The unsigned big-endian bytes of a block of bitLength bits. */
    public static BigIntegerValue fromBytes(byte[] data, int bitLength) {
        return new BigIntegerValue(new BigInteger(1, data), (bitLength + 7) >> 3);
    }

    /** The value as unsigned big-endian bytes of this length. */
    public byte[] toBytes() {
        return org.bouncycastle.util.BigIntegers.asUnsignedByteArray(length, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BigIntegerValue && ((BigIntegerValue) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
