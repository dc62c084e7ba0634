package unnamed;

/** Guava's Preconditions.checkElementIndex, under the holder name the copy calls. */
public class SealedState {
    protected SealedState() {}

    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
