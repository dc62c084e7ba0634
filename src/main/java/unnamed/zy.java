package unnamed;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

/** BouncyCastle's BigIntegers under its R8 name: only the members the code calls. */
public final class zy {
    private zy() {}

    /** The unsigned big-endian bytes of value, left-padded with zeros to length. */
    public static byte[] a(int length, BigInteger value) {
        return BigIntegers.asUnsignedByteArray(length, value);
    }
}
