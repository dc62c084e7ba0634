/*
 * Reverses a wrapped ComparatorBase by swapping the arguments it is given.
 */
package unnamed;

/** The reverse order of a ComparatorBase. */
public final class ReversedComparator extends ComparatorBase {
    public final ComparatorBase order;

    public ReversedComparator(ComparatorBase order) {
        this.order = order;
    }

    @Override
    public int compare(Object a, Object b) {
        // If order puts 1 before 2, this puts 2 before 1; ties stay 0.
        return order.compare(b, a);
    }
}
