/*
 * Throws an IllegalArgumentException carrying the given message; a never returns normally.
 */
package unnamed;

/** Compose's throwIllegalArgumentException (R8 holder). */
public final class ud2 {
    private ud2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
