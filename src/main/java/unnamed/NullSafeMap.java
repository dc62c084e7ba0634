/*
 * Wraps a Map and hides a null key from queries. For a null key, containsKey returns false and get
 * returns null. size leaves out a null-key entry, and isEmpty treats a map holding only that entry
 * as empty. Writes, values and toString go straight to the delegate. The entry and key sets pass
 * through BigEndianPack.o with a Transform3, and hashCode is built from the entry set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullSafeMap implements Map {
    public final Map delegate;

    public NullSafeMap(Map map) {
        this.delegate = map;
    }

    @Override // java.util.Map
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Scans the transformed entry set through an IteratorCursor. A null argument matches a
        // null element and any other argument matches by equals; the scan stops at the first
        // match.
        Iterator iterator = entrySet().iterator();
        Cursor3 cursor = new IteratorCursor(iterator);
        if (obj == null) {
            do {
                if (!cursor.hasNext()) {
                    return false;
                }
            } while (cursor.next() != null);
            return true;
        }
        do {
            if (!cursor.hasNext()) {
                return false;
            }
        } while (!obj.equals(cursor.next()));
        return true;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return BigEndianPack.o(this.delegate.entrySet(), new Transform3(0));
    }

    public final boolean equals(Object obj) {
        return obj != null && DigestFactory.t(obj, this);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Because of the cast, a value that is not a List throws ClassCastException here.
        return (List) this.delegate.get(obj);
    }

    public final int hashCode() {
        return BigEndianPack.A(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Example: {null=x} counts as empty; {null=x, a=y} does not, and its size is 1.
        return map.isEmpty() || (map.size() == 1 && map.containsKey(null));
    }

    @Override // java.util.Map
    public final Set keySet() {
        return BigEndianPack.o(this.delegate.keySet(), new Transform3(1));
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        return this.delegate.put(obj, obj2);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override // java.util.Map
    public final int size() {
        Map map = this.delegate;
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.delegate.values();
    }
}
