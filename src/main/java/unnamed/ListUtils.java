package unnamed;

import kotlin.jvm.functions.Function1;

/** Holder for kotlin.collections.CollectionsKt: only the members the code calls. */
public final class ListUtils {
    private ListUtils() {}

    /** joinToString; null prefix/postfix stand for the defaults (empty). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }
}
