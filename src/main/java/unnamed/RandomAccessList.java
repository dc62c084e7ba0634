/*
 * An AbstractList2 that only adds the RandomAccess marker, telling generic list algorithms that
 * indexed access is fast. All four arguments go straight to the superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends AbstractList2 implements RandomAccess {
    public RandomAccessList(MapNode entry, Object key, List list, AbstractList2 abstractMutableList) {
        super(entry, key, list, abstractMutableList);
    }
}
