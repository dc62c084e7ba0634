package unnamed;

import androidx.collection.MutableIntObjectMap;

/** androidx.collection's MutableIntObjectMap as the semantics sort names it: values by int key, on the real map. */
public final class IntKeyMap {
    private final MutableIntObjectMap map = new MutableIntObjectMap();

    public Object get(int key) {
        return map.get(key);
    }

    public void put(int key, Object value) {
        map.set(key, value);
    }
}
