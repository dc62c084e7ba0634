package unnamed;

/**
 * A network as ContextWrapper2.buildNetworkState describes it (the copy named it NetworkState, which the tree
 * holds as WorkManager's four-flag state): whether it reaches the internet, its transport, its name and whether
 * it is metered.
 */
public final class NetworkStatus {
    public final boolean connected;
    public final NetworkType type;
    public final String name;
    public final boolean metered;

    public NetworkStatus(boolean connected, NetworkType type, String name, boolean metered) {
        this.connected = connected;
        this.type = type;
        this.name = name;
        this.metered = metered;
    }
}
