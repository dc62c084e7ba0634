/*
 * A map of entries kept as a doubly linked list with head and tail ends, where key lookup is a
 * linear scan. Each iterator handed out is recorded in a weak map. remove notifies every recorded
 * one about the entry being taken out before it unlinks that entry, and iterators that are no
 * longer referenced fall out of the weak map on their own. Equality compares sizes and then
 * entries pairwise in iteration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class IterableEntryMap implements Iterable {

    public LinkedEntry head;

    public LinkedEntry tail;

    public final WeakHashMap iterators = new WeakHashMap<>();

    public int size = 0;

    /**
     * Scans from head along before links and returns the first entry whose stored key equals the
     * argument, or null when none does. Cost grows with the size.
     */
    public LinkedEntry getEntry(Object obj) {
        LinkedEntry linkedEntry;
        LinkedEntry linkedEntry2 = this.head;
        while (true) {
            if (linkedEntry2 == null) {
                linkedEntry = null;
                break;
            }
            if (linkedEntry2.key.equals(obj)) {
                linkedEntry = linkedEntry2;
                break;
            }
            linkedEntry2 = linkedEntry2.before;
            if (linkedEntry2 == null) {
                linkedEntry = null;
                break;
            }
        }
        return linkedEntry;
    }

    public Object remove(Object obj) {
        LinkedEntry entry = getEntry(obj);
        if (entry == null) {
            return null;
        }
        // Listeners are notified while the entry is still linked, so each can still read its
        // neighbours to step past it.
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        if (!weakHashMap.isEmpty()) {
            Set<EntryRemovedListener> keySet = weakHashMap.keySet();
            for (EntryRemovedListener eventListener : keySet) {
                eventListener.onEvent(entry);
            }
        }
        // head is the entry with no after link and tail the one with no before link, so removing
        // an end entry moves that end to its neighbour.
        LinkedEntry linkedEntry = entry.after;
        LinkedEntry linkedEntry2 = entry.before;
        if (linkedEntry != null) {
            linkedEntry.before = linkedEntry2;
        } else {
            this.head = linkedEntry2;
        }
        LinkedEntry linkedEntry3 = entry.before;
        if (linkedEntry3 != null) {
            linkedEntry3.after = linkedEntry;
        } else {
            this.tail = linkedEntry;
        }
        // Both links are cleared so the removed entry no longer refers to list nodes.
        entry.before = null;
        entry.after = null;
        return entry.value;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IterableEntryMap)) {
            return false;
        }
        IterableEntryMap other2 = (IterableEntryMap) other;
        if (this.size != other2.size) {
            return false;
        }
        // Each iterator call registers its iterator in the weak map, so equals, hashCode and
        // toString also create listeners for the duration of their walk.
        Iterator e1 = iterator();
        Iterator e2 = other2.iterator();
        while (e1.hasNext() && e2.hasNext()) {
            Map.Entry entry1 = (Map.Entry) e1.next();
            Object e2I = e2.next();
            if ((entry1 == null && e2I != null) || (entry1 != null && !entry1.equals(e2I))) {
                return false;
            }
        }
        return (!e1.hasNext()) && (!e2.hasNext());
    }

    public int hashCode() {
        int result = 0;
        for (Object element : this) {
            // Summing makes the hash independent of entry order, even though equals compares in
            // order.
            result += ((Map.Entry) element).hashCode();
        }
        return result;
    }

    @Override
    public Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.iterators.put(entryIterator, false);
        return entryIterator;
    }

    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Map.Entry e = (Map.Entry) iterator.next();
            result.append(e.toString());
            if (iterator.hasNext()) {
                result.append(", ");
            }
        }
        result.append("]");
        return result.toString();
    }

}
