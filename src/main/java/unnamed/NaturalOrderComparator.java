/*
 * Compares Comparable values by their natural order: ascending for order 0 and descending for any
 * other value. Two shared instances exist, and reversed() switches between them.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(1);
    public final int order;

    public NaturalOrderComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Comparable a = (Comparable) obj;
                Comparable b = (Comparable) obj2;
                // getClass throws NullPointerException for null arguments, so nulls are never
                // ordered.
                a.getClass();
                b.getClass();
                return a.compareTo(b);
            default:
                Comparable a2 = (Comparable) obj;
                Comparable b2 = (Comparable) obj2;
                a2.getClass();
                b2.getClass();
                // Swapping the arguments keeps the sign right even when compareTo returns
                // Integer.MIN_VALUE, which negation would not.
                return b2.compareTo(a2);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
