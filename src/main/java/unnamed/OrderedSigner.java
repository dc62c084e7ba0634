package unnamed;

import java.math.BigInteger;

/** BouncyCastle's DSA (R8 name), under the member names SharedHolder's DSA gives it. */
public interface OrderedSigner {
    BigInteger[] signDigest(byte[] digest);

    boolean verifySignature(BigInteger r, BigInteger s, byte[] digest);
}
