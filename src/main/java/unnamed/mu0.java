package unnamed;

import java.math.BigInteger;

/** bcprov's DSAExt (R8 name): a DSA-style signer under R8's member names. */
public interface mu0 {
    /** generateSignature. */
    BigInteger[] f(byte[] message);

    BigInteger getOrder();

    /** verifySignature. */
    boolean h(BigInteger r, BigInteger s, byte[] message);

    void init(boolean forSigning, cd0 parameters);
}
