package unnamed;

/** bctls's fatal alert throws (R8 name): each throws a TlsFatalAlert, undeclared, and never returns. */
public final class Log2 {
    private Log2() {
    }

    public static void raise(int alertDescription, Throwable cause, String message) {
        throw Log2.<RuntimeException>sneaky(new TlsFatalAlert((short) alertDescription, message, cause));
    }

    /** internal_error (80). */
    public static void raiseInternal() {
        raise(80, null, null);
    }

    /** Coil's buildCacheKey over a request's parameter entries: their memoryCacheKey is not in the tree. */
    public static void raiseUnsupported() {
        throw new UnsupportedOperationException("Log2.raiseUnsupported: Coil's Parameters.Entry.memoryCacheKey is not in the tree");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
