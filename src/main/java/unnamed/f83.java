package unnamed;

import kotlin.text.MatchResult;

/** R8 name of kotlin.text.MatchResult: only the members the code calls. */
public final class f83 {
    public final MatchResult match;

    public f83(MatchResult match) {
        this.match = match;
    }

    /** The match's groupValues. */
    public d83 a() {
        return new d83(match.getGroupValues());
    }
}
