package unnamed;

/** BouncyCastle's CMCEPrivateKeyParameters (R8 name): the parameters and the encoded private key. */
public final class CmcePrivateKey implements Cipher2 {
    public final CmceKeyParams params;
    public final byte[] encoded;

    public CmcePrivateKey(CmceKeyParams params, byte[] encoded) {
        this.params = params;
        this.encoded = encoded;
    }
}
