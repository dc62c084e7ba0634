package unnamed;

import java.util.HashMap;

/** A hash table looked up by key; the flag is the one its constructor is given. */
public final class LookupTable extends HashMap {
    public final boolean flag;

    public LookupTable(boolean flag) {
        this.flag = flag;
    }

    public Object lookup(Object key) {
        return get(key);
    }
}
