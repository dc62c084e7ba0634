package unnamed;

import java.util.Iterator;

/**
 * Compose's SourceInformationGroupIterator as RangeIterable creates it (slot table, parent group, source
 * information, identity path); its body is not in the tree.
 */
public final class RangeIterator implements Iterator {
    public RangeIterator(KeySource source, int position, FilterNode filter, KeyRange range) {
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("RangeIterator: the source-information group iterator is not in the tree");
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException("RangeIterator: the source-information group iterator is not in the tree");
    }
}
