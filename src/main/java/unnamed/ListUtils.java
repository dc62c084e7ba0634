package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Holder: kotlin.collections list functions under their R8 names. */
public final class ListUtils {
    /** kotlin's Collection.plus(element): a new list with the element added at the end. */
    public static List plus(java.util.Collection list, Object element) {
        return CollectionsKt.plus(list, element);
    }

    /** kotlin's Collection.plus(elements): a new list of list's elements followed by elements'. */
    public static ArrayList plus(java.util.Collection list, Iterable elements) {
        ArrayList result = new ArrayList(list);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List copy(List list) {
        return new ArrayList(list);
    }

    /** joinToString; null prefix/postfix stand for the defaults (empty). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    /** kotlin's joinTo with the separator "\n" and the defaults for the rest (as the edit command log calls it). */
    public static Appendable joinTo(Iterable items, Appendable buffer, Function1 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", transform);
    }

    public static List drop(List list, int n) {
        return CollectionsKt.drop(list, n);
    }

    /** kotlin's sortWith: sorts the list in place. */
    public static void sortWith(List list, java.util.Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** kotlin's chunked: the list in lists of [size], the last one shorter. */
    public static ArrayList partition(Iterable items, int size) {
        return new ArrayList(CollectionsKt.chunked(items, size));
    }

    /** joinToString under the name ProviderQuery calls. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** kotlin's distinct(): the elements in first-seen order, each once. */
    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }
}
