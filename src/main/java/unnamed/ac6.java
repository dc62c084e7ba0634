package unnamed;

/** bctls's TlsVerifier (R8 name) (no members are called). */
public interface ac6 {
}
