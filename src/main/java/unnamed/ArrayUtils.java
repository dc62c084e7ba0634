package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** R8 holder of Kotlin stdlib array functions. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Object[] copyOfRange(Object[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }
}
