package unnamed;

import kotlin.jvm.functions.Function1;

/** Holder: kotlin's joinToString under this R8 name (as {@link CollectionUtil#joinToString}). */
public final class CollectionsJoin {
    private CollectionsJoin() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionUtil.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
