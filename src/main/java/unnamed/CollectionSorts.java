package unnamed;

import java.util.Comparator;
import java.util.List;

/** kotlin's MutableList.sortWith under its R8 holder. */
public final class CollectionSorts {
    private CollectionSorts() {
    }

    public static void sortWith(Comparator comparator, List list) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
