package unnamed;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

/** BouncyCastle's BigIntegers under its R8 name: only the members the code calls. */
public final class zy {
    /** bcprov's BigIntegers.getUnsignedByteLength. */
    public static int h(BigInteger value) {
        return BigIntegers.getUnsignedByteLength(value);
    }

    /** bcprov's BigIntegers.createRandomBigInteger. */
    public static BigInteger d(int bitLength, java.security.SecureRandom random) {
        return org.bouncycastle.util.BigIntegers.createRandomBigInteger(bitLength, random);
    }

    /** bcprov's BigIntegers.modOddInverse(m, x). */
    public static BigInteger k(BigInteger m, BigInteger x) {
        return org.bouncycastle.util.BigIntegers.modOddInverse(m, x);
    }

    private zy() {}

    /** The unsigned big-endian bytes of value, left-padded with zeros to length. */
    public static byte[] a(int length, BigInteger value) {
        return BigIntegers.asUnsignedByteArray(length, value);
    }
}
