package unnamed;

/** The copies' outlined throw of an IllegalArgumentException with a number appended (R8 name). */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void fail(String message, int value) {
        throw new IllegalArgumentException(message + value);
    }
}
