package unnamed;

import java.math.BigInteger;

/** BouncyCastle's BigIntegers (R8 name): hands on to org.bouncycastle.util.BigIntegers. */
public final class BigIntMath {
    private BigIntMath() {
    }

    /** x as an int; x must fit. */
    public static int smallValue(BigInteger x) {
        return org.bouncycastle.util.BigIntegers.intValueExact(x);
    }

    /** A random value of up to bitLength bits. */
    public static BigInteger createRandom(int bitLength, java.security.SecureRandom random) {
        return org.bouncycastle.util.BigIntegers.createRandomBigInteger(bitLength, random);
    }

    public static BigInteger randomBigInteger(int bitLength, java.security.SecureRandom random) {
        return org.bouncycastle.util.BigIntegers.createRandomBigInteger(bitLength, random);
    }

    /** The inverse of x modulo the odd modulus m. */
    public static BigInteger modularOp(BigInteger m, BigInteger x) {
        return org.bouncycastle.util.BigIntegers.modOddInverse(m, x);
    }

    /** x as unsigned big-endian bytes. */
    public static byte[] b(BigInteger x) {
        return org.bouncycastle.util.BigIntegers.asUnsignedByteArray(x);
    }

    /** x as unsigned big-endian bytes, under the name the key exchange copies call. */
    public static byte[] toUnsignedBytes(BigInteger x) {
        return org.bouncycastle.util.BigIntegers.asUnsignedByteArray(x);
    }

    /** A random value of at most bitLength bits. */
    public static BigInteger randomBits(int bitLength, java.security.SecureRandom random) {
        return org.bouncycastle.util.BigIntegers.createRandomBigInteger(bitLength, random);
    }
}
