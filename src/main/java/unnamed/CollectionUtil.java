package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Holder: kotlin.collections functions under their R8 names. */
public final class CollectionUtil {
    /** kotlin's average() of Doubles. */
    public static double S0(Iterable values) {
        return CollectionsKt.averageOfDouble(values);
    }

    /** {@link #S0} under the name SampleTracker calls. */
    public static double average(Iterable values) {
        return S0(values);
    }

    /** kotlin's toList(): a copy of the list (SampleTracker's capture). */
    public static List copyList(Iterable values) {
        return CollectionsKt.toList(values);
    }

    /** kotlin's listOf(element) + list. */
    public static List join(Object element, List list) {
        return CollectionsKt.plus(CollectionsKt.listOf(element), list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }


    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List plus(List list, Object element) {
        return CollectionsKt.plus((Collection) list, element);
    }

    /** kotlin's list + other (plus(Collection, Iterable)): a new ArrayList, list's elements, then other's. */
    public static ArrayList plus(List list, List other) {
        return (ArrayList) CollectionsKt.plus((Collection) list, (Iterable) other);
    }

    public static List minus(List list, Object element) {
        return CollectionsKt.minus((Iterable) list, element);
    }


    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }


    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }


    /** joinToString with Kotlin defaults: mask bits 2 prefix, 4 postfix, 8 limit, 16 truncated. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", transform);
    }


    /** joinToString under its second R8 name (LagFormatter), the same mask. */
    public static String joinMapped(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }


    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }


    /** joinToString under its other R8 name. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }


    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List concat(List first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }

    /** kotlin.collections contains on a collection (a null element is looked up too). */
    public static boolean containsElement(Collection collection, Object element) {
        return collection.contains(element);
    }

    /** kotlin's sum() over Ints. */
    public static int sum(Iterable items) {
        return CollectionsKt.sumOfInt(items);
    }
}
