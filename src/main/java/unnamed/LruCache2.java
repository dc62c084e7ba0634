/*
 * LinkedHashMap that drops its eldest entry after any insert that pushes it past a cap: 4 entries
 * when maxSize is 0, 16 for any other maxSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap {

    public final int maxSize;

    public LruCache2(int initialCapacity, float loadFactor, boolean accessOrder, int maxSize) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        switch (maxSize) {
            case 0:
                return size() > 4;
            default:
                return size() > 16;
        }
    }
}
