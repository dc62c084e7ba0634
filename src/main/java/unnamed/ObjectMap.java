package unnamed;

import androidx.collection.MutableScatterMap;

/** Compose's MutableScatterMap (R8 name), handing on to androidx.collection's; shows its slots and control bytes. */
public final class ObjectMap {
    private final MutableScatterMap map = new MutableScatterMap();
    public Object[] keys = map.keys;
    public Object[] values = map.values;
    public long[] control = map.metadata;

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.set(key, value);
        slots();
    }

    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        slots();
        return old;
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object remove(Object key) {
        Object old = map.remove(key);
        slots();
        return old;
    }

    /** Removes the entry in slot index (the slot is only marked deleted, so a scan by slot may go on). */
    public Object removeAt(int index) {
        Object old = map.removeValueAt(index);
        slots();
        return old;
    }

    private void slots() {
        keys = map.keys;
        values = map.values;
        control = map.metadata;
    }
}
