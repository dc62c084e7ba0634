package unnamed;

/** How a relay request takes a provider connection slot; UNKNOWN when the request doesn't say. */
public enum RelaySlotPolicy {
    UNKNOWN
}
