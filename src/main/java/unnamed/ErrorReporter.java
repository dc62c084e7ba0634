package unnamed;

/** BouncyCastle's IllegalArgumentException throw (R8 name) for a malformed structure. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
