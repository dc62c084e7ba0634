package unnamed;

import kotlin.collections.CollectionsKt;

/** Holder: kotlin's collectionSizeOrDefault (the size of a collection, else the default). */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable items, int size) {
        return CollectionsKt.collectionSizeOrDefault(items, size);
    }
}
