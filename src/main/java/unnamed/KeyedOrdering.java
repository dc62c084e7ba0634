package unnamed;

/** Guava's Ordering.onResultOf (ByFunctionOrdering, R8 name): elements by the order of their keys. */
public final class KeyedOrdering extends ComparatorBase {
    public final Transform function;
    public final ComparatorBase ordering;

    public KeyedOrdering(Transform function, ComparatorBase ordering) {
        this.function = function;
        this.ordering = ordering;
    }

    @Override
    public int compare(Object first, Object second) {
        return ordering.compare(function.apply(first), function.apply(second));
    }
}
