/*
 * Walks the group records of a KeySource from start toward end without allowing changes. Each next
 * returns a GroupEntry and jumps ahead by the step stored in the current record. The table's
 * version is captured at construction, and next reports a concurrent modification through
 * TableErrors when the version has changed. Construction also reports one if a writer is active.
 * remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class IndexIterator implements Iterator, MutableCollectionMarker {
    public final KeySource table;
    public int cursor;
    public final int end;
    public final int expectedVersion;

    public IndexIterator(KeySource table, int start, int end) {
        super();
        this.table = table;
        this.end = end;
        this.cursor = start;
        this.expectedVersion = this.table.version;
        if (this.table.writerActive) {
            TableErrors.throwConcurrentModification();
        }

    }

    @Override
    public boolean hasNext() {
        // Only the cursor position is checked. A step that jumps past end still ends the
        // iteration.
        return this.cursor < this.end;
    }

    @Override
    public Object next() {
        int version = this.table.version;
        if (version != this.expectedVersion) {
            TableErrors.throwConcurrentModification();
        }

        // each entry spans 5 ints; slot 3 holds the distance to the next entry
        int step = this.table.groups[5 * this.cursor + 3];
        int index = this.cursor;
        // Example: with the cursor at 2, the step comes from groups[13]. A step of 3 moves the
        // cursor to 5.
        this.cursor = step + index;
        return new GroupEntry(this.table, index, this.expectedVersion);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
