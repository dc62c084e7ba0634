package unnamed;

/** bctls's TlsDHGroupVerifier, as the RSA/DH key exchange copy takes it (`j01` under R8's name). */
public interface GroupVerifier extends j01 {
}
