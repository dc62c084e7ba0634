package unnamed;

/**
 * R8's throw helper for an encoder whose value type was removed from the build: encoding such a value
 * fails, as R8's {@code throw null} does.
 */
public final class ix3 {
    public static NullPointerException f(Object value) {
        return new NullPointerException();
    }
}
