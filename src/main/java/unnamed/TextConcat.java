/*
 * builderOf fills a fresh StringBuilder through appendAll, and appendAndBuild appends onto a
 * caller's builder and returns its content. concat3 and concat5 join a fixed count of strings.
 */
package unnamed;

/** Holder for the string concatenations R8 gathered: only the members the code calls. */
public final class TextConcat {
    private TextConcat() {
    }

    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        appendAll(builder, parts);
        return builder;
    }

    /**
     * Appends the parts in argument order; with no parts the builder is left unchanged.
     */
    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }

    public static String appendAndBuild(StringBuilder builder, String... parts) {
        appendAll(builder, parts);
        return builder.toString();
    }

    public static String concat3(String a, String b, String c) {
        // A null argument becomes the text "null", by Java's concatenation rules.
        return a + b + c;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
