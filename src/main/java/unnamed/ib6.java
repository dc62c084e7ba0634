package unnamed;

/** bctls's TlsEncryptor (R8 name) (no members are called). */
public interface ib6 {
}
