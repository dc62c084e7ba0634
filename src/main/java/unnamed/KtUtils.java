package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Shared R8 holder of library members: only the members the code calls. */
public final class KtUtils {
    private KtUtils() {
    }

    /** kotlin listOf(vararg). */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
