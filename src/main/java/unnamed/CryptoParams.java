package unnamed;

/** bctls's TlsCryptoParameters (R8 kind 21 of the merged ValueHolder): the context a decryptor works for. */
public final class CryptoParams {
    public final Object target;

    public CryptoParams(Object context) {
        this.target = context;
    }
}
