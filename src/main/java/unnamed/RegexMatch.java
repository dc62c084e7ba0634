package unnamed;

import java.util.regex.Matcher;

/** kotlin's MatcherMatchResult as MatchGroupView reads it: the matcher of one regex match. */
public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
