package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Holder of Kotlin stdlib set functions: only the members the code calls. */
public final class SetOps {
    private SetOps() {
    }

    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }
}
