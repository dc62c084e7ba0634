package unnamed;

import kotlin.collections.CollectionsKt;

/** R8 holder of Kotlin stdlib collection functions. */
public final class xe0 {

    private xe0() {
    }

    public static int H0(Iterable iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
