/*
 * Gives an Iterable's size when it is a Collection, else the caller's fallback, never iterating
 * it.
 */
package unnamed;

import java.util.Collection;

/** Holder: kotlin.collections.CollectionsKt.collectionSizeOrDefault under its R8 name. */
public final class Iterables2 {
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        // For example, a three-element List gives 3, while a bare Iterable gives the fallback.
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
