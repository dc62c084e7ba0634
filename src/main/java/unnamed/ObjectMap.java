package unnamed;

import androidx.collection.MutableScatterMap;

/** Compose's MutableScatterMap (R8 name), handing on to androidx.collection's. */
public final class ObjectMap {
    private final MutableScatterMap map = new MutableScatterMap();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.set(key, value);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }
}
