package unnamed;

import kotlin.text.Regex;

/** R8 name of kotlin.text.Regex as the code calls it: only the members the code calls. */
public final class zs4 {
    public final Regex regex;

    public zs4(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** regex.find(input): the first match, or null. */
    public static f83 a(zs4 regex, CharSequence input) {
        kotlin.text.MatchResult match = regex.regex.find(input, 0);
        return match != null ? new f83(match) : null;
    }
}
