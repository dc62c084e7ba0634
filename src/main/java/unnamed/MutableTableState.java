package unnamed;

import androidx.collection.MutableIntObjectMap;

/**
 * androidx.collection's MutableIntObjectMap as the copies name it: its storage is the real map's, created with
 * the initial capacity given (6 by default). No member that adds to it is called.
 */
public class MutableTableState extends TableState {
    public MutableTableState() {
        this(6);
    }

    public MutableTableState(int initialCapacity) {
        MutableIntObjectMap map = new MutableIntObjectMap(initialCapacity);
        this.metadata = map.metadata;
        this.keys = map.keys;
        this.values = map.values;
    }
}
