package unnamed;

/** Compose runtime's precondition helper (R8 name): b throws IllegalStateException(message). */
public final class cf4 {
    private cf4() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
