package unnamed;

import java.math.BigInteger;

/** BouncyCastle's DSAExt (R8 name): a DSA-style signer over a group of the given order. */
public interface DsaSigner {
    void init(boolean forSigning, Cipher2 parameters);

    BigInteger getOrder();

    /** generateSignature: r and s. */
    BigInteger[] signRaw(byte[] message);

    /** verifySignature. */
    boolean verify(BigInteger r, BigInteger s, byte[] message);
}
