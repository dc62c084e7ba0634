package unnamed;

/** R8 holder of Compose's argument check (requirePrecondition's failure). */
public final class rd2 {

    private rd2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
