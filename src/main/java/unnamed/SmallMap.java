package unnamed;

import androidx.collection.SimpleArrayMap;

/** androidx.collection's SimpleArrayMap (R8 name): BaseTransform's cache of wrapped menu items. */
public final class SmallMap extends SimpleArrayMap {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
