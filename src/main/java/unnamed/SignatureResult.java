package unnamed;

/** BouncyCastle's AsymmetricCipherKeyPair (R8 name): the public and the private key parameters. */
public final class SignatureResult {
    public final int kind;
    public final Object publicKey;
    public final Object privateKey;

    public SignatureResult(int kind, Object publicKey, Object privateKey) {
        this.kind = kind;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
