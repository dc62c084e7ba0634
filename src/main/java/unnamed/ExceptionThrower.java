/*
 * Static helpers that always throw IllegalArgumentException or IllegalStateException carrying the
 * given message.
 */
package unnamed;

public abstract class ExceptionThrower {
    public static final void throwIllegalArgument(String message1) {
        throw new IllegalArgumentException(message1);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
