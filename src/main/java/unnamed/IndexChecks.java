/*
 * Bounds checks that throw IndexOutOfBoundsException naming both the index and the size.
 */
package unnamed;

/** kotlinx.collections.immutable's index checks (checkElementIndex / checkPositionIndex). */
public final class IndexChecks {
    private IndexChecks() {
    }

    /**
     * An element index must lie in 0..size-1, so size 3 rejects 3.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * A position index may also equal size: size 3 accepts 3 but rejects 4.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
