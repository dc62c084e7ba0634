package unnamed;

/** Compose's change-list OpIterator under the name ClearDrawOp gives it: an operation's object arguments. */
public interface PulseCtrlOutputAdapter {
    Object select(int index);
}
