package unnamed;

/** datatransport-cct's NetworkConnectionInfo: the network a log event was sent over. */
public interface NetworkInfo {
}
