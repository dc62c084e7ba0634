/*
 * Collection view of the values held by one of three map-like sources, chosen by the type code
 * given at construction. Each overridden method switches on type: 0 treats source as a MapNode
 * whose entry values are collections, 1 as a MapWrapper, and any other code as a MapBase. Calls
 * without a type-specific branch fall back to AbstractCollection, which works through iterator()
 * and size(), so those two must cover every type. For type 2, removals first try the
 * iterator-based path and scan the map's entry set when that throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapCollectionView extends AbstractCollection {

    /**
     * 0 and 1 pick MapNode and MapWrapper; every other value takes the MapBase branches, and some
     * methods single out 2 explicitly.
     */
    public final int type;

    public final Object source;

    /**
     * The caller must pair type with a source of the matching class, because methods cast source
     * according to type.
     */
    public MapCollectionView(int type, Serializable source) {
        super();
        this.type = type;
        this.source = source;
    }

    /**
     * Always type 2, so every method takes its MapBase branch.
     */
    public MapCollectionView(MapBase source) {
        super();
        this.type = 2;
        this.source = source;
    }

    @Override
    public final void clear() {
        int n = this.type;
        Object source = this.source;

        switch (n) {
            case 0:
                ((MapNode) source).clearAll();
                return;
            case 1:
                ((MapWrapper) source).clear();
                return;
            default:
                ((MapBase) source).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object o) {
        int n = type;
        Object source = this.source;

        switch (n) {
            case 0:
                // Checks each per-key collection in turn; with entries k1 -> [a, b] and k2 -> [c],
                // contains(c) fails on the first and succeeds on the second.
                for (Collection collection : (Collection<Collection>) ((MapNode) source).getEntries().values()) {
                    if (collection.contains(o)) {
                        return true;
                    }
                }
                return false;
            case 2:
                return ((MapBase) source).containsValue(o);
            default:
                // Type 1 has no shortcut, so AbstractCollection walks iterator() and compares each
                // value.
                return super.contains(o);
        }
    }

    @Override
    public boolean isEmpty() {
        int n = this.type;
        Object source = this.source;

        switch (n) {
            case 2:
                return ((MapBase) source).isEmpty();
            default:
                // AbstractCollection.isEmpty tests size() == 0, so types 0 and 1 rely on totalSize
                // and the wrapper's size().
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int n = type;
        Object source = this.source;

        switch (n) {
            case 0:
                MapNode mapNode = (MapNode) source;
                return new MapNodeValueIterator(mapNode);
            case 1:
                MapWrapper wrapper = (MapWrapper) source;
                Map map = wrapper.getMap();
                if (map != null) {
                    return map.values().iterator();
                } else {
                    // Used only when the wrapper has no map to hand out; the 2 is passed through
                    // unchanged.
                    return new MapFallbackIterator(wrapper, 2);
                }
            default:
                Iterator entryIterator = ((MapBase) source).entrySet().iterator();
                // Iterates entries rather than values(), wrapped in IteratorCursor, and remove
                // below depends on this iterator.
                return new IteratorCursor(entryIterator);
        }
    }

    @Override
    public boolean remove(Object o) {
        int n = this.type;
        Object mapWrapperRef = this.source;

        switch (n) {
            case 2:
                MapBase map = (MapBase) mapWrapperRef;
                boolean bl;
                try {
                    // AbstractCollection.remove finds the first equal element through iterator()
                    // and removes it through that iterator; if the iterator refuses removal, the
                    // catch does the work on the map directly.
                    bl = super.remove(o);
                } catch (UnsupportedOperationException e) {
                    Iterator iterator = map.entrySet().iterator();

                    Map.Entry entry;
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }

                        entry = (Map.Entry) iterator.next();
                    } while (!ConnectionFault.matchesValue(o, entry.getValue()));

                    map.remove(entry.getKey());
                    bl = true;
                }

                return bl;
            default:
                return super.remove(o);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        int n = this.type;
        Object mapWrapperRef = this.source;

        switch (n) {
            case 2:
                MapBase map = (MapBase) mapWrapperRef;
                boolean bl;
                try {
                    // Throws NullPointerException for a null collection before either path runs,
                    // so the fallback never sees null.
                    collection.getClass();
                    bl = super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keys are collected first and removed afterwards, so the entry set is not
                    // changed while it is being iterated; with {1:a, 2:b, 3:a} and [a], keys 1 and
                    // 3 go.
                    HashSet keysToRemove = new HashSet();
                    for (Map.Entry it : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(it.getValue())) {
                            keysToRemove.add(it.getKey());
                        }
                    }

                    bl = map.keySet().removeAll(keysToRemove);
                }

                return bl;
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        int n = this.type;
        Object mapWrapperRef = this.source;

        switch (n) {
            case 2:
                MapBase map = (MapBase) mapWrapperRef;
                boolean bl;
                try {
                    collection.getClass();
                    // Same two-step pattern as removeAll, with the opposite selection.
                    bl = super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet keysToRetain = new HashSet();
                    for (Map.Entry it : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(it.getValue())) {
                            keysToRetain.add(it.getKey());
                        }
                    }

                    // Keeps only keys whose value is in the collection; with {1:a, 2:b, 3:c} and
                    // [a, c], key 2 is removed and the result is true.
                    bl = map.keySet().retainAll(keysToRetain);
                }

                return bl;
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int n = type;
        Object source = this.source;

        switch (n) {
            case 0:
                return ((MapNode) source).totalSize;
            case 1:
                return ((MapWrapper) source).size();
            default:
                // Reads the entries field directly rather than going through a size() method.
                return ((MapBase) source).entries.size();
        }
    }

}
