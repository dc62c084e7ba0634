package unnamed;

/** Holder for Kotlin's exhaustive-when failure: only the members the code calls. */
public final class SharedFunctions {
    private SharedFunctions() {}

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
