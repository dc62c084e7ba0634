package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** androidx's MutableObjectIntMap (R8 name), as the trimming copy uses it: values (c) by slot. */
public final class rk3 {
    private final ArrayList keys = new ArrayList();
    public int[] c = new int[0];

    /** clear(). */
    public void a() {
        keys.clear();
        c = new int[0];
    }

    /** findKeyIndex(key): the slot, or negative when absent. */
    public int d(Object key) {
        return keys.indexOf(key);
    }

    /** set(key, value). */
    public void g(int value, Object key) {
        int slot = keys.indexOf(key);
        if (slot < 0) {
            keys.add(key);
            slot = keys.size() - 1;
            c = Arrays.copyOf(c, keys.size());
        }
        c[slot] = value;
    }
}
