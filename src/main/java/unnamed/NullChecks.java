package unnamed;

/** kotlin's Intrinsics.areEqual (R8 name). */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Two nulls are equal; otherwise the first argument's equals decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
