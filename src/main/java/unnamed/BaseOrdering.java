package unnamed;

/** Guava's Ordering.natural() (NaturalOrdering, R8 name): elements by their own compareTo. */
public final class BaseOrdering extends ComparatorBase {
    public static final BaseOrdering INSTANCE = new BaseOrdering();

    private BaseOrdering() {
    }

    @Override
    public int compare(Object first, Object second) {
        first.getClass();
        second.getClass();
        return ((Comparable) first).compareTo(second);
    }
}
