/*
 * Joins strings: an int after a prefix, or three strings appended to a caller's builder, returning
 * the builder's whole text.
 */
package unnamed;

/** String building helpers R8 gathered (string concatenation). */
public final class StringBuilding {
    private StringBuilding() {
    }

    public static String concatNumber(String prefix, int value) {
        return prefix + value;
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
