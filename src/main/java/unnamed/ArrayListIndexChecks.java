package unnamed;

import java.util.List;

/** Holder: the same index and sub-list checks, under the name the vector views use. */
public final class ArrayListIndexChecks {
    private ArrayListIndexChecks() {}

    public static void checkIndex(int index, List list) {
        VectorIndexChecks.checkIndex(index, list);
    }

    public static void checkSubList(int fromIndex, int toIndex, List list) {
        VectorIndexChecks.checkSubList(fromIndex, toIndex, list);
    }
}
