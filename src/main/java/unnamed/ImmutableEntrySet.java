/*
 * An immutable set view of a map's entries: iteration and copying go through the EntryList
 * returned by createImmutableSet, reached via asImmutableSet, while membership is checked against
 * the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient Object[] entries;
    public final transient ImmutableMapBase map;
    public final transient int length;

    public ImmutableEntrySet(ImmutableMapBase map, Object[] entries, int length) {
        this.map = map;
        this.entries = entries;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return asImmutableSet().copyInto(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // An entry counts only if its value is non-null and equals the map's value for its key, so
        // entries holding null values are never contained.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final ImmutableListBase createImmutableSet() {
        return new EntryList(this);
    }

    @Override
    public final Iterator iterator() {
        return asImmutableSet().listIterator(0);
    }

    @Override
    public final int size() {
        // Reports the stored length rather than entries.length, so the array can be longer than
        // the live count.
        return this.length;
    }
}
