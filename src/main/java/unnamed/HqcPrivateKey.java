package unnamed;

/** BouncyCastle's HQCPrivateKeyParameters (R8 name): the parameters and the encoded private key. */
public final class HqcPrivateKey implements Cipher2 {
    public final HqcKeyParams params;
    public final byte[] encoded;

    public HqcPrivateKey(HqcKeyParams params, byte[] encoded) {
        this.params = params;
        this.encoded = encoded;
    }
}
