package unnamed;

/**
 * R8's shared throw helper: call sites reach it when a check fails.
 */
public final class ErrorUtil {
    public static void fail() {
        throw new IllegalStateException();
    }
}
