/*
 * Turns a DSA-style signature pair (r, s) into its DER bytes and back, checked against the group
 * order n, by calling StandardDSAEncoding's shared instance.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.crypto.signers.StandardDSAEncoding;

/** BouncyCastle's StandardDSAEncoding (R8 name): hands on to the real one. */
public final class SignatureEncodings {
    /**
     * The only instance, since the constructor is private.
     */
    public static final SignatureEncodings STANDARD = new SignatureEncodings();

    private SignatureEncodings() {
    }

    public byte[] encode(BigInteger n, BigInteger r, BigInteger s) throws IOException {
        return StandardDSAEncoding.INSTANCE.encode(n, r, s);
    }

    public BigInteger[] decode(BigInteger n, byte[] encoding) throws IOException {
        return StandardDSAEncoding.INSTANCE.decode(n, encoding);
    }
}
