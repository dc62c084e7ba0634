package unnamed;

/** Play Billing's logging helper (R8 name): an R8-merged helper whose body is not in the tree. */
public final class y37 {
    private y37() {
    }

    /** The details of an exception that BundleRequestTask adds to its answer as ADDITIONAL_LOG_DETAILS. */
    public static String a(Throwable error) {
        throw new UnsupportedOperationException("y37.a: billing's log details helper is not in the tree");
    }
}
