package unnamed;

import kotlin.text.Regex;

/** Stand-in name (R8) for kotlin.text.Regex: the members the code calls. */
public final class RegexPattern {
    private final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex(pattern) through the synthetic defaults constructor; no option is set. */
    public RegexPattern(String pattern, int defaults) {
        this(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public static PatternMatch find(RegexPattern pattern, String input) {
        kotlin.text.MatchResult result = pattern.regex.find(input, 0);
        return result == null ? null : new PatternMatch(result);
    }
}
