package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Kotlin's Regex.find from the start, under a guessed holder name. */
public final class RegexMatcher {
    private RegexMatcher() {
    }

    public static MatchResult find(Regex regex, CharSequence text) {
        return regex.find(text, 0);
    }
}
