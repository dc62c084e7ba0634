package unnamed;

/** bctls's BcTlsRSAPSSVerifier (R8 name): crypto, RSA key and signature scheme. */
public final class ny implements ac6 {
    public final iy crypto;
    public final to4 key;
    public final int scheme;

    public ny(iy crypto, to4 key, int scheme) {
        this.crypto = crypto;
        this.key = key;
        this.scheme = scheme;
    }
}
