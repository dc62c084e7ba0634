/*
 * A TreeSet ordered by the comparator given at construction.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedChannelSet extends TreeSet {
    public SortedChannelSet(Comparator comparator) {
        super(comparator);
    }
}
