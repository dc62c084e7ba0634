/*
 * Static bounds checks for list views. Each check reads the list's current size and throws before
 * any element is read or sliced.
 */
package unnamed;

import java.util.List;

/** Holder: the index and sub-list range checks of the list views. */
public final class VectorIndexChecks {
    private VectorIndexChecks() {}

    /**
     * Valid indices run from 0 to size - 1, so on an empty list every index throws.
     */
    public static void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * Order is checked first, so fromIndex 5 with toIndex 2 gives IllegalArgumentException even
     * when both are out of range. With size 3, fromIndex 3 and toIndex 3 pass and give an empty
     * range.
     */
    public static void checkSubList(int fromIndex, int toIndex, List list) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ')');
        }
    }
}
