package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/** kotlin.text.Regex under its R8 name: only the members the code calls. */
public final class PatternMatcher {
    public final Regex regex;

    public PatternMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex.replace(input, transform): each match is replaced by what transform gives for it. */
    public String replaceAll(CharSequence input, Function1 transform) {
        return this.regex.replace(input, transform);
    }
}
