package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8 holder of kotlin.collections' removeLast (P0). */
public final class cf0 {
    private cf0() {
    }

    public static Object P0(List list) {
        return CollectionsKt.removeLast(list);
    }
}
