package unnamed;

/** The handshake (R8 name) a server certificate chain is checked in. */
public interface ServerAuthContext {
}
