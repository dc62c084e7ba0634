/*
 * Static helpers that throw IllegalArgumentException carrying the given message; both methods
 * behave identically.
 */
package unnamed;

public abstract class ArgumentChecks {

    public static final void illegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    /** kotlin's require(...) failing with [msg]. */
    public static final void fail(String msg) {
        throw new IllegalArgumentException(msg);
    }
}
