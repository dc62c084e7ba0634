package unnamed;

/** Where a random access point's parameter sets are: none known, in its own access unit, or earlier in the connection. */
public enum AccessUnitBoundary {
    NONE, IN_ACCESS_UNIT, EARLIER_IN_CONNECTION
}
