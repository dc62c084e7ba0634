package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Holder of Kotlin stdlib's listOf, for SQL arguments. */
public final class QueryArgs {
    private QueryArgs() {
    }

    public static List args(Object... values) {
        return CollectionsKt.listOf(values);
    }
}
