package unnamed;

/** The premaster secret the key unwrapper's crypto returns (R8 name); a TLS secret. */
public abstract class UnwrappedKey extends li2 {
}
