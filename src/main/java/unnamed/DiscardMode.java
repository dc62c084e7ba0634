package unnamed;

/** What a trim plan does with the packets before its first position (TrimPlan). */
public enum DiscardMode {
    DISCARD
}
