package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin stdlib's empty list, under the names the code reads it by. */
public final class EmptyLists {

    public static final List EMPTY = CollectionsKt.emptyList();

    public static final List INSTANCE = EMPTY;
    public static final List instance = EMPTY;

    private EmptyLists() {
    }
}
