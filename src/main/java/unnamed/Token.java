/*
 * Wraps one text value, plus a constant holding zero written in base 36, which is "0".
 */
package unnamed;

public final class Token {
    public static final String KEY_ZERO = Integer.toString(0, 36);
    public final String text;

    public Token(String text) {
        this.text = text;
    }
}
