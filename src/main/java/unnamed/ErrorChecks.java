/*
 * Groups static helpers that throw at once and never return. Two throw NullPointerException, one
 * throws IllegalStateException and one throws RuntimeException, each with the given message.
 */
package unnamed;

/** The throw helpers R8 gathered (BouncyCastle's argument checks, androidx's check()/require()). */
public final class ErrorChecks {
    /**
     * Private, so the holder is never instantiated.
     */
    private ErrorChecks() {
    }

    public static void failNullArgument(String message) {
        throw new NullPointerException(message);
    }

    public static void failNullValue(String message) {
        throw new NullPointerException(message);
    }

    public static void failWrongState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failInvalidSize(String message) {
        throw new RuntimeException(message);
    }
}
