package unnamed;

import androidx.collection.MutableScatterSet;

/** androidx.collection's MutableScatterSet (R8 name): hands on to the real one and shows its slots. */
public final class TrackedSet extends ObjectSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();

    /** The number of elements (kept with the real set's). */
    public int size;

    public TrackedSet() {
        keys = set.elements;
        control = set.metadata;
    }

    public boolean add(Object element) {
        boolean added = set.add(element);
        keys = set.elements;
        control = set.metadata;
        size = set.getSize();
        return added;
    }

    /** Adds every element of other. */
    public void addAll(TrackedSet other) {
        set.addAll(other.set);
        keys = set.elements;
        control = set.metadata;
        size = set.getSize();
    }
}
