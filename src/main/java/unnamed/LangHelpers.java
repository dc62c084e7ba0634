package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin stdlib collection functions under a guessed holder name. */
public final class LangHelpers {
    private LangHelpers() {
    }

    public static List asList(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    /** Kotlin's == (Intrinsics.areEqual): equal, or both null. */
    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
