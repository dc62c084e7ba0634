package unnamed;

/** Holder (R8 name) of kotlin's require failure. */
public final class Requirements {
    private Requirements() {
    }

    /** require(...) failed: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
