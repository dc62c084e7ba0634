package unnamed;

/** bctls's Certificate message (R8 name): the chain's entries. */
public interface HandshakeMessage {
    /** getCertificateAt. */
    Certificate2 c(int index);
}
