package unnamed;

/** Holder: appends a value, a label, a value and a label (toString of data classes). */
public final class StringBuilderUtil {
    public static void appendFields(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
