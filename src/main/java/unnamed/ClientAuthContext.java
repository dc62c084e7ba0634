package unnamed;

/** The handshake (R8 name) a client certificate chain is checked in. */
public interface ClientAuthContext {
}
