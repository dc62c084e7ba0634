package unnamed;

/** bctls's BcTlsDSSVerifier (R8 name): crypto, key and kind (0 DSA, 1 ECDSA). */
public final class ky implements ac6 {
    public final iy crypto;
    public final uo key;
    public final int kind;

    public ky(iy crypto, uo key, int kind) {
        this.crypto = crypto;
        this.key = key;
        this.kind = kind;
    }
}
