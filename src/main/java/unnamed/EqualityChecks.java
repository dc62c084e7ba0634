package unnamed;

/** Intrinsics.areEqual under the name StreamPattern calls. */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }
}
