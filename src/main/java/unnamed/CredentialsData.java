package unnamed;

/** The server's credentials as the server copy (TlsPeerBase) is handed them (no members are called). */
public interface CredentialsData {
}
