package unnamed;

import java.util.List;

/** Holder (R8 name): kotlin.collections array functions. */
public final class jo {
    private jo() {}

    /** listOfNotNull(vararg): the non-null elements in order. */
    public static List j1(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
