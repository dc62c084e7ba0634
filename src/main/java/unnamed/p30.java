package unnamed;

import java.math.BigInteger;

/** bcprov's DSAEncoding under its R8 name: c decodes a signature into r and s, i encodes them. */
public interface p30 {
    BigInteger[] c(BigInteger order, byte[] encoding);

    byte[] i(BigInteger order, BigInteger r, BigInteger s);
}
