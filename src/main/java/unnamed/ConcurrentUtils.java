/*
 * Both fail and reportError throw IllegalStateException with the given message, so neither ever
 * returns normally.
 */
package unnamed;

/** Compose runtime's precondition failures (R8 name). */
public final class ConcurrentUtils {
    private ConcurrentUtils() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
