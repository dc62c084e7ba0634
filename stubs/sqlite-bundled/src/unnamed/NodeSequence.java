// Stand-in for the androidx SQLite library (not served): its error helper, which reports misuse
// (result code 21) as the driver reports every SQLite error.
package unnamed;

public final class NodeSequence {

    private NodeSequence() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Error code: 21, message: " + message);
    }

    /**
     * R8 merged the OAEP copy's RSA step here: the block raised to the private exponent, split into
     * the seed and the check value (the hash and the trailer byte at its end).
     */
    public static BigIntegerValue[] rsaCrypt(AnchorServerArrayTreeNode key, BigIntegerValue block) {
        if (block.value.compareTo(key.modulus) >= 0) {
            throw new IllegalArgumentException("input too large for RSA cipher.");
        }
        int size = (key.bitLength + 7) >> 3;
        byte[] decoded = org.bouncycastle.util.BigIntegers.asUnsignedByteArray(size, block.value.modPow(key.exponent, key.modulus));
        int checkLength = DigestFactory.create(key.digestSpec).getDigestSize() + 1;
        byte[] seed = java.util.Arrays.copyOfRange(decoded, 0, size - checkLength);
        byte[] check = java.util.Arrays.copyOfRange(decoded, size - checkLength, size);
        return new BigIntegerValue[]{new BigIntegerValue(new java.math.BigInteger(1, seed), seed.length), BigIntegerValue.fromBytes(check, check.length * 8)};
    }

    // R8 gave BouncyCastle's SecT239Field (the arithmetic of GF(2^239), which the field element
    // copy BigFieldElement calls) the same name: its members hand on to bcprov's.

    public static void square(long[] x, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.square(x, z);
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.multiply(x, y, z);
    }

    public static void squareN(int n, long[] x, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.squareN(x, n, z);
    }

    /** The unreduced product. */
    public static void multiplyWide(long[] x, long[] y, long[] zz) {
        java.util.Arrays.fill(zz, 0L);
        org.bouncycastle.math.ec.custom.sec.SecT239Field.multiplyAddToExt(x, y, zz);
    }

    public static void addWide(long[] xx, long[] yy, long[] zz) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.addExt(xx, yy, zz);
    }

    public static void reduce(long[] xx, long[] z) {
        org.bouncycastle.math.ec.custom.sec.SecT239Field.reduce(xx, z);
    }
}
