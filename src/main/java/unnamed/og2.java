package unnamed;

import kotlin.collections.CollectionsKt;

/** R8 holder of Kotlin stdlib collection functions. */
public final class og2 {

    private og2() {
    }

    public static void A0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static java.util.List b0(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
