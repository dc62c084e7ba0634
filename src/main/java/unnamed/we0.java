package unnamed;

/** Holder (R8 name) for kotlin.collections.CollectionsKt: only the members the code calls. */
public final class we0 {
    private we0() {}

    public static Object a1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }
}
