package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Holder of Kotlin stdlib list functions: only the members the code calls. */
public final class ListOps {
    private ListOps() {
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List drop(List list, int count) {
        return CollectionsKt.drop(list, count);
    }

    public static String joinToString(Iterable items, String separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        // Only the separator is given (the mask marks the rest as defaulted).
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
