package unnamed;

/** androidx.collection's IntObjectMap as the copies read it: its metadata, keys and values arrays. */
public abstract class TableState {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
}
