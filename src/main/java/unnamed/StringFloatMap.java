package unnamed;

/**
 * androidx.collection's MutableObjectFloatMap (NavHost's z-indices) as FileSyncCoroutine case 2 edits it in place: the control bytes
 * (metadata, eight a word), the keys and values and the map's size and capacity.
 */
public final class StringFloatMap {
    public long[] metadata;
    public Object[] keys;
    public float[] values;
    public int size;
    public int capacity;
}
