/*
 * Its one helper throws IllegalStateException with the given message.
 */
package unnamed;

/** Holder: Compose's throwIllegalStateException. */
public final class ErrorOnBackendException {
    private ErrorOnBackendException() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
