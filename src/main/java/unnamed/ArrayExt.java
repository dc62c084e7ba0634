package unnamed;

import kotlin.collections.ArraysKt;

/** Holder: kotlin's Array.asIterable(). */
public final class ArrayExt {
    private ArrayExt() {
    }

    public static Iterable asIterable(Object[] items) {
        return ArraysKt.asIterable(items);
    }
}
