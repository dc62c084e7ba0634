package unnamed;

/** datatransport-cct's AutoValue NetworkConnectionInfo: network type and mobile subtype. */
public final class NetworkInfoImpl implements NetworkInfo {
    public final NetworkKind networkType;
    public final MobileKind mobileSubtype;

    public NetworkInfoImpl(NetworkKind networkType, MobileKind mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
