/*
 * Forwards three list operations to Kotlin's CollectionsKt under plain static names.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Holder: kotlin.collections list functions under their R8 names. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Builds a new list with first's elements followed by second's.
     */
    public static List plus(List first, List second) {
        return CollectionsKt.plus(first, second);
    }

    /**
     * Gives null for an empty list instead of throwing.
     */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
