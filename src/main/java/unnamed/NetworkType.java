package unnamed;

/** The transport kind ContextWrapper2.buildNetworkState reads off a network's capabilities. */
public enum NetworkType {
    WIFI,
    CELLULAR,
    WIRED,
    OTHER
}
