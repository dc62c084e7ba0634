package unnamed;

/** A range state: whether it is active, and its start and end. */
public final class RangeState {
    public boolean active;
    public long rangeStart;
    public long rangeEnd;
}
