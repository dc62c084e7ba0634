/*
 * One static helper that turns an object array into a List through kotlin's ArraysKt.toList.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Holder: kotlin's Array.toList(). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }
}
