package unnamed;

/** bctls's BcTls13Verifier (R8 name): the signer it verifies with. */
public final class oo6 implements na6 {
    public final Object signer;

    public oo6(Object signer) {
        this.signer = signer;
    }
}
