package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's failure of an exhaustive when that matched no branch. */
public final class Failures {
    private Failures() {
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's error(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's check(...) failing with [message]. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's require(...) failing with [message]. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's require(...) failing with [message], under PlayerTask's name. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An exhaustive when that matched no branch, under PlayerTask's name. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** The EC key parser's invalid point encoding: an IOException with the two parts joined. */
    public static void failConcat(String message, String detail) throws java.io.IOException {
        throw new java.io.IOException(message.concat(detail));
    }

    /** Rethrows a checked exception unchanged (kotlin's throw of a Java checked exception). */
    public static void rethrow(Throwable thrown) {
        Failures.<RuntimeException>sneakyThrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
