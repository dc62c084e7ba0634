package unnamed;

/** Compose's InlineClassHelper.throwIllegalArgumentException under its R8 holder's name. */
public final class sd2 {
    private sd2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
