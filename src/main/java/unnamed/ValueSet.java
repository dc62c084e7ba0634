package unnamed;

import androidx.collection.MutableObjectIntMap;

/**
 * androidx.collection's MutableObjectIntMap (R8 name): the values a scope tracked with the version of each read,
 * handing on to the real map and showing its slots.
 */
public class ValueSet {
    private final MutableObjectIntMap<Object> map = new MutableObjectIntMap<>();
    public Object[] keys = map.keys;
    public int[] values = map.values;
    public long[] control = map.metadata;

    /** The slot of key; when key is not in the map, a slot is taken for it and its index is returned inverted. */
    public int indexOf(Object key) {
        int index = map.findKeyIndex(key);
        if (index >= 0) {
            return index;
        }
        map.set(key, 0);
        keys = map.keys;
        values = map.values;
        control = map.metadata;
        return ~map.findKeyIndex(key);
    }
}
