package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** R8 holder of Kotlin stdlib's MutableCollection.addAll(Iterable). */
public final class Collections2 {

    private Collections2() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** Sorts [list] by [comparator] (the flag: the list is mutable). */
    public static void sortWithComparator(java.util.List list, java.util.Comparator comparator, boolean mutable) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** Kotlin's MutableList.removeAll(predicate): drops the entries [predicate] holds for (here: older than a cutoff). */
    public static boolean removeOlderThan(java.util.List list, kotlin.jvm.functions.Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
