package unnamed;

import java.util.Comparator;

/** Guava's Ordering.from (ComparatorOrdering, R8 name): an Ordering over a plain Comparator. */
public final class RuleComparator extends ComparatorBase {
    public final Comparator comparator;

    public RuleComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
