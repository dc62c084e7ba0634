package unnamed;

/** Holder of Kotlin's String.plus. */
public final class StringPlus {
    private StringPlus() {
    }

    public static String plus(String text, Object other) {
        return text + other;
    }
}
