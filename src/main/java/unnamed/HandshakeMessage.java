package unnamed;

/** bctls's Certificate message (R8 name): the chain's entries. */
public interface HandshakeMessage {
    /** getCertificateAt. */
    Certificate2 c(int index);

    /** getCertificateAt under the names the DH and RSA key exchange copies call. */
    default Certificate2 getCertificate(int index) {
        return c(index);
    }

    default Certificate2 getEntry(int index) {
        return c(index);
    }
}
