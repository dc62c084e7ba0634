/*
 * Static forwards to Kotlin stdlib list builders and to Objects.equals, called through this
 * holder's name.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Holder of Kotlin stdlib's listOf. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Kotlin's Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        // True for two nulls, and false when only one side is null.
        return java.util.Objects.equals(first, second);
    }
}
