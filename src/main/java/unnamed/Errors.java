package unnamed;

/** Holder: kotlin's require(...) failing with its message. */
public final class Errors {
    private Errors() {}

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The message followed by the class's name. */
    public static void fail(String message, kotlin.reflect.KClass<?> type) {
        throw new IllegalArgumentException(message + type);
    }
}
