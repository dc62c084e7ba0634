package unnamed;

/** bctls's TlsCredentials (R8 name): the certificate chain the credentials hold. */
public interface ClientContext extends Credentials {
    HandshakeMessage getSessionKey();

    /** The credentials' certificate as the server copy (TlsPeerBase) reads it: X.509 (type 0) unless an implementation says otherwise. */
    default CertificateInfo getInfo() {
        return new CertificateInfo((short) 0);
    }
}
