package unnamed;

import java.util.AbstractCollection;

/**
 * Guava ImmutableCollection, as the immutable set copies extend it: it copies its elements into an
 * array and views them as an immutable list.
 */
public abstract class AbstractCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    // Copies the elements to the start of the array; returns how many.
    public int copyInto(Object[] target) {
        int index = 0;
        for (Object element : this) {
            target[index++] = element;
        }
        return index;
    }

    public ImmutableList asImmutableSet() {
        Object[] elements = toArray(EMPTY_ARRAY);
        return ImmutableList.fromArray(elements.length, elements);
    }
}
