package unnamed;

/** bctls's BcTlsRSAVerifier (R8 name): crypto and RSA key. */
public final class oy implements ac6 {
    public final iy crypto;
    public final to4 key;

    public oy(iy crypto, to4 key) {
        this.crypto = crypto;
        this.key = key;
    }
}
