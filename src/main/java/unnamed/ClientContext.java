package unnamed;

/** bctls's TlsCredentials (R8 name): the certificate chain the credentials hold. */
public interface ClientContext extends Credentials {
    HandshakeMessage getSessionKey();
}
