package unnamed;

/** bctls's Tls13Verifier adapter (R8 name): a signature scheme and its verifier. */
public final class k37 implements ac6 {
    public final int scheme;
    public final na6 verifier;

    public k37(int scheme, na6 verifier) {
        this.scheme = scheme;
        this.verifier = verifier;
    }
}
