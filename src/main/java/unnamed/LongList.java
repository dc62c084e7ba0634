package unnamed;

/** androidx.collection's MutableLongList (R8 name): the values and how many are used. */
public final class LongList {
    public long[] values;
    public int count;

    public LongList(int initialCapacity) {
        this.values = new long[initialCapacity];
    }

    public LongList() {
        this(16);
    }
}
