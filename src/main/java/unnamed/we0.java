/*
 * Forwards to Kotlin's collection extensions so Java code gets first/last lookups, indexed access,
 * joining, copying, sorting and sequence views as plain static calls.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8 holder of Kotlin stdlib collection functions. */
public final class we0 {

    private we0() {
    }

    /**
     * Throws NoSuchElementException on an empty iterable; b1 returns null for an empty list
     * instead.
     */
    public static Object a1(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** lastOrNull(list). */
    public static Object j1(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object b1(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** joinToString(separator, prefix, postfix, transform); a null prefix or postfix is the default "". */
    public static String h1(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // Limit -1 means no truncation, so "..." never appears and the mask is not read; e.g.
        // ["a","b"] with ", ", "[" and null gives "[a, b".
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1,
                "...", transform);
    }

    public static java.util.Set V0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List p1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** getOrNull(index). */
    public static Object c1(int index, List list) {
        // An out-of-range index, negative included, gives null rather than throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    public static List t1(List list, int n) {
        // A negative n throws IllegalArgumentException; an n at or past the size yields a copy of
        // the whole list.
        return CollectionsKt.take(list, n);
    }

    public static Object Z0(List list) {
        return CollectionsKt.first(list);
    }

    public static Sequence R0(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static java.util.ArrayList m1(java.util.Collection collection, Iterable elements) {
        // The elements of the collection come first, then those of elements; the result is cast to
        // ArrayList for callers that need one.
        return (java.util.ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** sortedWith. */
    public static List q1(Iterable iterable, java.util.Comparator comparator) {
        // The sort is stable, so equal elements keep their input order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toSet. */
    public static java.util.Set B1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toList. */
    public static List y1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
