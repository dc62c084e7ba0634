package unnamed;

/** androidx.collection's LongSparseArray DELETED marker: a removed slot's value until compaction. */
public final class SparseSentinels {
    public static final Object DELETED = new Object();

    private SparseSentinels() {
    }
}
