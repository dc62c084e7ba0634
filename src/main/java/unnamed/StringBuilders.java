package unnamed;

/** Holder: the start of a Kotlin data class toString. */
public final class StringBuilders {
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The end of a string template: appends [a] and [b] and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return start(a, b, c, d, e);
    }
}
