package unnamed;

/** What RangeUpdateTask updates: the owner of a range state (R8 named it d13 too, which is built as IntrinsicMeasureScope). */
public interface RangeOwner {
    /** The owner's range state. */
    RangeState J0();
}
