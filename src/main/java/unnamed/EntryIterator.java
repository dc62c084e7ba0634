/*
 * Walks linked entries from a start node along each entry's before link, ending after it returns
 * expectedEnd. The map reports each removed entry to onEvent, which moves expectedEnd or next off
 * that entry so iteration goes on without visiting it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * androidx.arch SafeIterableMap's ascending iterator: walks from head along before, and stays
 * valid when the map removes entries (it hears each removal).
 */
public final class EntryIterator implements Iterator, EntryRemovedListener {
    public LinkedEntry expectedEnd;
    public LinkedEntry next;
    public final int kind;

    public EntryIterator(LinkedEntry start, LinkedEntry expectedEnd, int kind) {
        this.expectedEnd = expectedEnd;
        this.next = start;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        LinkedEntry result = next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        next = nextNode();
        return result;
    }

    @Override
    public void onEvent(LinkedEntry entry) {
        // When the removed entry is both next and the end, nothing remains to visit.
        if (expectedEnd == entry && entry == next) {
            next = null;
            expectedEnd = null;
        }
        // A removed end becomes its after neighbour, the node the walk reaches just before it.
        if (expectedEnd == entry) {
            expectedEnd = expectedEnd.after;
        }
        if (next == entry) {
            next = nextNode();
        }
    }

    private LinkedEntry nextNode() {
        if (next == expectedEnd || expectedEnd == null) {
            return null;
        }
        return next.before;
    }
}
