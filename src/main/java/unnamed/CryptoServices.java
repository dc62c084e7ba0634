package unnamed;

/** BouncyCastle's CryptoServicesRegistrar property holder (R8 name), by kind. */
public final class CryptoServices {
    public final int kind;

    public CryptoServices(int kind) {
        this.kind = kind;
    }
}
