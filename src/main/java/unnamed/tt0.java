package unnamed;

/** bcprov's DHParameters (R8 name): only its class is used, as the DH default parameters property's type. */
public final class tt0 {
    private tt0() {
    }
}
