package unnamed;

/** Holder for a string concatenation R8 gathered: only the members the code calls. */
public final class Texts {
    private Texts() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
