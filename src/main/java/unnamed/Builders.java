package unnamed;

/** Holder: string building as Kotlin string templates compile it. */
public final class Builders {
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
