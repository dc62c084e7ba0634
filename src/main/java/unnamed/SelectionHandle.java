package unnamed;

/** Compose's TextPreparedSelectionState: the x position kept across vertical moves (h86's a), or null. */
public final class SelectionHandle extends h86 {
}
