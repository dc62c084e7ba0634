package unnamed;

/** bctls's TlsDHGroupVerifier, as the RSA/DH key exchange copy reads it back: the same type as GroupVerifier. */
public interface DhGroupVerifier extends GroupVerifier {
}
