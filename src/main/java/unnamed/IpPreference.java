package unnamed;

/** Which resolved address the relay connects to: the first, or the first IPv4 one. */
public enum IpPreference {
    SYSTEM,
    IPV4_ONLY
}
