/*
 * Validates text before Double.parseDouble so that parseDoubleOrNull can return null on malformed
 * input instead of throwing. isValidDouble walks the string once with moving start and end
 * indices. It trims both ends, accepts one sign, and then reads either a hex mantissa that must
 * end in a p exponent, or a decimal mantissa, NaN or Infinity. An optional exponent and a single
 * trailing f or d may follow.
 */
package unnamed;

public abstract class DoubleParser extends StringConversionsBase {

    // Checks whether the text has the shape of a number that Double.parseDouble accepts
    // (decimal or hex with exponent, NaN, Infinity, optional f/d suffix).
    public static final boolean isValidDouble(String string) {
        int end = string.length() - 1;
        int start;
        // Skips leading characters at or below space, as Double.parseDouble's trimming does; an
        // empty or all-blank string returns false.
        for (start = 0; start <= end && string.charAt(start) <= ' '; start++) {}
        if (start > end) {
            return false;
        }
        // end stops at start, so the last remaining character is never trimmed away.
        for (; end > start && string.charAt(end) <= ' '; end--) {}
        // At most one sign is consumed; a lone sign such as "-" fails on the next check.
        if (string.charAt(start) == '+' || string.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        int isHex;
        // A leading 0 with nothing after it, as in "0" or "-0", is valid at once; an x or X (code
        // 120 after lowering with | 0x20) right after it switches to hex parsing.
        if (string.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
                return true;
            }
            if ((string.charAt(next) | 0x20) == 120) {
                start += 2;
                int pos;
                for (pos = start; pos <= end; pos++) {
                    char ch = string.charAt(pos);
                    // Stops at the first character that is neither 0-9 nor a-f/A-F; masking (c -
                    // '0') with 0xffff turns values below '0' into large numbers, so one
                    // comparison checks both bounds.
                    if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                // Example: in "0x1.8p1" the hex digits are "1" and then ".8", so both flags are 1
                // and start lands on p.
                int hasIntDigits = start != pos ? 1 : 0;
                if (pos <= end) {
                    int hasFracDigits;
                    if (string.charAt(pos) == '.') {
                        pos++;
                        int fracEnd;
                        for (fracEnd = pos; fracEnd <= end; fracEnd++) {
                            char ch = string.charAt(fracEnd);
                            if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = pos != fracEnd ? 1 : 0;
                        pos = fracEnd;
                    } else {
                        hasFracDigits = 0;
                    }
                    // A hex mantissa needs at least one digit before or after the point; "0x.p1"
                    // gets -1 and fails.
                    if (hasIntDigits != 0 || hasFracDigits != 0) {
                        start = pos;
                    } else {
                        start = -1;
                    }
                } else {
                    // Running out of characters right after the hex digits, as in "0x1", leaves no
                    // p exponent, which hex forms require, so this fails too.
                    start = -1;
                }
                if (start == -1 || start > end) {
                    return false;
                }
                isHex = 1;
            } else {
                isHex = 0;
            }
        } else {
            isHex = 0;
        }
        if (isHex == 0) {
            int pos;
            for (pos = start; pos <= end && (string.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
            int hasIntDigits = start != pos ? 1 : 0;
            // When every remaining character is a digit, as in "42", start passes end and the
            // string is accepted below.
            if (pos > end) {
                start = pos;
            } else {
                int hasFracDigits;
                if (string.charAt(pos) == '.') {
                    pos++;
                    for (start = pos; start <= end && (string.charAt(start) - 48 & 0xffff) < 10; start++) {}
                    if (pos != start) {
                        hasFracDigits = 1;
                    } else {
                        hasFracDigits = 0;
                    }
                } else {
                    start = pos;
                    hasFracDigits = 0;
                }
                // With no digits at all, the rest must be exactly NaN (3 characters) or Infinity
                // (8 characters), chosen by the remaining length and checked with
                // TextSearch.indexOf at start; this lets "-Infinity" through.
                if (hasIntDigits == 0 && hasFracDigits == 0) {
                    String special;
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || TextSearch.indexOf(string, special, start, false) != start) {
                        start = -1;
                    } else {
                        // start moves past end, so the value is accepted below and no suffix or
                        // exponent may follow it.
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            if (start > end) {
                return true;
            }
        }
        // start now points at the first character after the mantissa: it must be p for hex or e
        // for decimal, or else only one final f or d is allowed, and only in decimal, as in
        // "1.5f".
        int expPos = start + 1;
        int marker = string.charAt(start) | 0x20;
        if (marker != (isHex != 0 ? 112 : 101)) {
            return isHex == 0 && (marker == 102 || marker == 100) && expPos > end;
        }
        // An exponent marker with nothing after it, as in "1e", fails.
        if (expPos > end) {
            return false;
        }
        if (string.charAt(expPos) == '+' || string.charAt(expPos) == '-') {
            expPos = start + 2;
            if (expPos > end) {
                return false;
            }
        }
        // Exponent digits are scanned; reaching the end accepts, as does exactly one trailing f or
        // d as in "1e5d"; anything else rejects.
        for (; expPos <= end && (string.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {}
        if (expPos > end) {
            return true;
        }
        if (expPos == end) {
            int suffix = string.charAt(expPos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    /**
     * Returns null both for text that isValidDouble rejects and for any NumberFormatException that
     * parseDouble still throws on text that passed; a null string throws NullPointerException from
     * string.length(), which is not caught.
     */
    public static Double parseDoubleOrNull(String string) {
        try {
            if (isValidDouble(string)) {
                return Double.parseDouble(string);
            }
        } catch (NumberFormatException e) {
            // not a parsable number: fall through to null
        }
        return null;
    }
}
