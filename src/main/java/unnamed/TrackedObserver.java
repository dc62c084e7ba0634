package unnamed;

/** Compose's StateObjectImpl (R8 name): a state object that records which kinds of reader have read it. */
public abstract class TrackedObserver implements NodeSource {
    private int readerKinds;

    /** Whether a reader of kind flag has read this object. */
    public final boolean hasFlag(int flag) {
        return (readerKinds & flag) != 0;
    }

    /** Records a read by a reader of kind flag. */
    public final void setFlag(int flag) {
        readerKinds |= flag;
    }
}
