package unnamed;

/**
 * bctls's BcTls13Verifier (R8 name): the signer it verifies with. Also (R8 merged) Compose's AndroidViewConfiguration
 * as the mouse-wheel scrolling (ti3) reads it: the platform ViewConfiguration (d).
 */
public final class oo6 implements na6 {
    public final Object signer;
    public Object d;

    public oo6(Object signer) {
        this.signer = signer;
    }
}
