package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** R8 holder of Kotlin stdlib collection functions. */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    /** joinToString with Kotlin defaults: mask bits 2 prefix, 4 postfix, 8 limit, 16 truncated. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", transform);
    }
}
