package unnamed;

/** bcprov's DSAParameters (R8 name): only its class is used, as the DSA default parameters property's type. */
public final class su0 {
    private su0() {
    }
}
