package unnamed;

/** A server that answers status requests itself, so the server copy (TlsPeerBase) does not echo the extension. */
public interface SessionTicketServer {
}
