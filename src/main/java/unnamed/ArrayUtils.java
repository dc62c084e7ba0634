package unnamed;

import java.util.List;

/** Holder for kotlin.collections.ArraysKt: only the members the code calls. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
