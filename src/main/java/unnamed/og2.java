package unnamed;

/** Holder (R8 name) for kotlin.jvm.internal.Intrinsics: only the members the code calls. */
public final class og2 {
    private og2() {}

    public static boolean k(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
