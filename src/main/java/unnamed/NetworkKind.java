package unnamed;

/** datatransport-cct's NetworkConnectionInfo.NetworkType (no members are called on it yet). */
public final class NetworkKind {
}
