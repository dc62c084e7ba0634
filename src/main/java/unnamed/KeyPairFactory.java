package unnamed;

/** BouncyCastle's AsymmetricCipherKeyPairGenerator (R8 name): init and generateKeyPair, as the DH copy names them. */
public interface KeyPairFactory {
    void attach(DhKeyParams params);

    SignatureResult createContext();
}
