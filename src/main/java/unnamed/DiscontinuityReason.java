/*
 * Enumerates five discontinuity reasons, each paired with a lowercase, hyphen-separated label
 * string.
 */
package unnamed;

public enum DiscontinuityReason {
    RECONNECT("reconnect"),
    RENEWAL("renewal"),
    STANDBY("standby"),
    PMT_CHANGED("pmt-changed"),
    PTS_BASE_CHANGED("pts-base-changed");

    public final String label;

    DiscontinuityReason(String label) {
        this.label = label;
    }
}
