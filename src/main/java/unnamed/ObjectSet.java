package unnamed;

/** androidx.collection's ScatterSet layout (R8 name): the slots and their control bytes, eight to a long. */
public abstract class ObjectSet {
    public Object[] keys;
    public long[] control;
}
