package unnamed;

import java.math.BigInteger;

/** The OAEP copy's private key (R8 name): the private exponent, with the public key it belongs to (formatSource). */
public final class AnchorServerArrayTreeNode extends RsaKey {
    public final RsaParameters formatSource;
    public final String digestSpec;
    public final int bitLength;

    public AnchorServerArrayTreeNode(RsaParameters publicKey, BigInteger privateExponent) {
        super(publicKey.modulus, privateExponent);
        this.formatSource = publicKey;
        this.digestSpec = publicKey.digestSpec;
        this.bitLength = publicKey.bitLength;
    }
}
