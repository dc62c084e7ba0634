package unnamed;

import java.util.List;

/** kotlin's EmptyList, as FileSyncCoroutine case 3 answers a failed guide query. */
public final class EmptyCollection {
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();

    private EmptyCollection() {
    }
}
