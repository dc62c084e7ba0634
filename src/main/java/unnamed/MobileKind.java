package unnamed;

/** datatransport-cct's NetworkConnectionInfo.MobileSubtype (no members are called on it yet). */
public final class MobileKind {
}
