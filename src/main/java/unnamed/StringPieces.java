package unnamed;

/** Holder for string concatenations R8 gathered: only the members the code calls. */
public final class StringPieces {
    private StringPieces() {
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String appendAndBuild3(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
