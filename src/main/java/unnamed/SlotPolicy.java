package unnamed;

/** How a relay session takes a provider connection slot; UNKNOWN when the config doesn't say. */
public enum SlotPolicy {
    UNKNOWN
}
