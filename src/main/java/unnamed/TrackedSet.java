package unnamed;

/** androidx.collection's MutableScatterSet (R8 name): hands on to the real one and shows its slots. */
public final class TrackedSet extends ObjectSet {
    /** The number of elements (kept with the real set's). */
    public int size;

    /** The slots a ScatterSetWrapper reads: this set's own. */
    public final ObjectSet members = this;

    @Override
    public boolean add(Object element) {
        boolean added = super.add(element);
        size = set.getSize();
        return added;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        size = set.getSize();
        return removed;
    }

    /** Adds every element of other. */
    public void addAll(TrackedSet other) {
        set.addAll(other.set);
        keys = set.elements;
        control = set.metadata;
        size = set.getSize();
    }
}
