/*
 * Character predicate that holds one char, tests other chars against it with ==, and describes
 * itself with that char written as a four-digit hex escape.
 */
package unnamed;

/** Predicate that matches one character. */
public final class CharEqualsPredicate implements CharPredicate {
    public final char match;

    public CharEqualsPredicate(char match) {
        this.match = match;
    }

    public final boolean matches(char c) {
        return c == match;
    }

    @Override
    public final boolean apply(Object input) {
        // The cast unboxes the input, so a non-Character input fails with ClassCastException and
        // null fails with NullPointerException.
        return matches((Character) input);
    }

    @Override public final String toString() {
        // Shows the character as a \\uXXXX escape.
        StringBuilder description = new StringBuilder("CharMatcher.is('");
        char[] unicodeEscapeChars = new char[] {'\\', 'u', 0, 0, 0, 0};
        for (int i = 0, c = match; i < 4; ++i, c >>= 4) {
            unicodeEscapeChars[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
        }
        description.append(String.copyValueOf(unicodeEscapeChars));
        return description.append("')").toString();
    }
}
