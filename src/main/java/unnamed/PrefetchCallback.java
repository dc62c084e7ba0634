package unnamed;

/** The R8 lambda resolveEntry hands the scheduler: called with an item's premeasure result (Compose's lazy grid). */
public final class PrefetchCallback implements Transform {
    public final int index;
    public final MeasuredLine layout;

    public PrefetchCallback(int index, MeasuredLine layout) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public Object apply(Object result) {
        throw new UnsupportedOperationException("PrefetchCallback.apply: the lazy grid's premeasure callback body is not in the tree");
    }
}
