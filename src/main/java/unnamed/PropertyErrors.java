package unnamed;

/** kotlin's lateinit check (R8 holder): reading a property before it is set throws. */
public final class PropertyErrors {
    private PropertyErrors() {
    }

    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
