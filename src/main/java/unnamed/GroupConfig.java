package unnamed;

/** bctls's TlsDHConfig under the names the RSA/DH key exchange copy uses (`z` is the same type under R8's names). */
public final class GroupConfig {
    /** The named group, negative when the group is explicit. */
    public int namedGroup;
    /** The explicit group (a DhGroup). */
    public Object explicitGroup;
}
