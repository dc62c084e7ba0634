package unnamed;

/** R8 holder of a data-class toString step: appends an int and the closing text. */
public final class lc4 {
    private lc4() {
    }

    public static String p(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
