package unnamed;

/** BouncyCastle's KyberPrivateKeyParameters (R8 name): its parameter set and encoding. */
public abstract class KyberPrivateKey {
    public Object keyParameters;

    public abstract byte[] getEncoded();
}
