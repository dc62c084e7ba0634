package unnamed;

/** bctls's Tls13Verifier (R8 name) (no members are called). */
public interface na6 {
}
