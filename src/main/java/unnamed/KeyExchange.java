package unnamed;

/** bctls's TlsAgreement (R8 name): an ephemeral key agreement of one handshake. */
public interface KeyExchange {
}
