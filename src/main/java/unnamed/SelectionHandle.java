package unnamed;

/** Compose's TextPreparedSelectionState: the x position kept across vertical moves, or null. */
public final class SelectionHandle {
    public Float cachedX;
}
