package unnamed;

import java.math.BigInteger;

/** The OAEP copy's check value (R8 name): the hash as the number the RSA block carries. */
public final class OaepHashes {
    private OaepHashes() {
    }

    /** The hash followed by the trailer byte, as a number of the block's size. */
    public static BigIntegerValue hashFor(byte[] hash, int bitLength, int trailer) {
        byte[] value = new byte[hash.length + 1];
        System.arraycopy(hash, 0, value, 0, hash.length);
        value[hash.length] = (byte) trailer;
        return new BigIntegerValue(new BigInteger(1, value), (bitLength + 7) >> 3);
    }
}
