package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8 holder of Kotlin stdlib collection functions. */
public final class we0 {

    private we0() {
    }

    public static Object a1(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object b1(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List p1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
