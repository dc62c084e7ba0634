package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.collections joinToString under the name StreamPattern calls (ListUtils.joinToString). */
public final class CollectionText {
    private CollectionText() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
