/*
 * Forwards to Kotlin's collection size helper.
 */
package unnamed;

/** Holder of Kotlin stdlib's collectionSizeOrDefault. */
public final class CollectionsSize {
    private CollectionsSize() {
    }

    /**
     * Returns the size when iterable is a Collection, otherwise fallback.
     */
    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
