/*
 * Gives static Java entry points to four Kotlin set functions, each passing its arguments straight
 * through and returning a raw Set.
 */
package unnamed;

import java.util.Set;

/** Holder: kotlin.collections set functions under their R8 names. */
public final class SetDifference {
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /**
     * Returns the elements of a that are not in b, as a set, so duplicates in a collapse to one.
     */
    public static Set subtract(Iterable a, Iterable b) {
        return kotlin.collections.CollectionsKt.subtract(a, b);
    }

    public static Set minus(Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static Set plus(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
