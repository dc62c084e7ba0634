package unnamed;

import androidx.collection.MutableScatterSet;

/** androidx.collection's MutableScatterSet (R8 name): hands on to the real one and shows its slots. */
public final class TrackedSet extends ObjectSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public TrackedSet() {
        keys = set.elements;
        control = set.metadata;
    }

    public boolean add(Object element) {
        boolean added = set.add(element);
        keys = set.elements;
        control = set.metadata;
        return added;
    }
}
