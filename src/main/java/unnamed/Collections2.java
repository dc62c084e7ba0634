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
}
