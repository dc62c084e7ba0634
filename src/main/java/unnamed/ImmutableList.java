package unnamed;

/** Guava ImmutableList, as the immutable set copies name it (i37 is its R8 name). */
public abstract class ImmutableList extends i37 {
    public static final Sentinel SENTINEL = new Sentinel();

    public int copyInto(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public boolean g() {
        return false;
    }

    // The first length elements of the array (which is not copied).
    public static ImmutableList fromArray(int length, Object[] elements) {
        return new ImmutableList() {
            @Override
            public Object get(int index) {
                SealedState.checkIndex(index, length);
                return elements[index];
            }

            @Override
            public int size() {
                return length;
            }
        };
    }
}
