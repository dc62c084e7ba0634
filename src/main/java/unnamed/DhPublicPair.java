package unnamed;

/** bctls's DHGroup under the name the DH key exchange copy gives the entries of a verifier's group list. */
public final class DhPublicPair extends DhGroup {
}
