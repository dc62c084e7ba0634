/*
 * A list over the first size elements of an array; get passes size, not array.length, to the index
 * check.
 */
package unnamed;

/** Guava RegularImmutableList: the first size elements of an array. */
public final class BatchResult extends BuilderFactory {
    public static final BatchResult EMPTY = new BatchResult(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    /**
     * The array is kept as given, not copied, and may be longer than size: length 4 with size 2
     * gives a list of two elements.
     */
    public BatchResult(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        SealedState.checkIndex(index, this.size);
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
