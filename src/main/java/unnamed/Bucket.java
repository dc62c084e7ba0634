package unnamed;

/** androidx.collection's MutableObjectList as PendingRequests reads a table value: its items and size. */
public final class Bucket {
    public Object[] items;
    public int size;
}
