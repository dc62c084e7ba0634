package unnamed;

/** Holder: the start of a Kotlin data class toString. */
public final class StringBuilders {
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
