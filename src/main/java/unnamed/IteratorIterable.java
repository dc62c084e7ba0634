/*
 * Exposes an existing iterator as an iterable source by returning that same iterator object on
 * every call, so a second traversal finds it already consumed.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorIterable implements IterableSource {
    public final int count;

   public final Iterator source;

    @Override
    public final Iterator iterator() {
        int count = this.count;
        return this.source;
    }

    public IteratorIterable(Iterator source, int count) {
        this.count = count;
        this.source = source;
    }
}
