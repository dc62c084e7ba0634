package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** R8 holder of Kotlin stdlib's empty list. */
public final class jh1 {

    public static final List c = CollectionsKt.emptyList();

    private jh1() {
    }
}
