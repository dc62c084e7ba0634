package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** What parsing a playlist found so far: entries, problems by kind, the lines concerned, the EPG URL. */
public final class PlaylistBuilder {
    public int entryCount;
    public final LinkedHashMap issueCounts;
    public final ArrayList issues;
    public String epgUrl;

    public PlaylistBuilder() {
        this(0, new LinkedHashMap(), new ArrayList(), null);
    }

    public PlaylistBuilder(int entryCount, LinkedHashMap issueCounts, ArrayList issues, String epgUrl) {
        this.entryCount = entryCount;
        this.issueCounts = issueCounts;
        this.issues = issues;
        this.epgUrl = epgUrl;
    }

    /** Counts the problem and keeps the line it was found on. */
    public void report(ParseError error, String line) {
        issueCounts.merge(error, 1, (a, b) -> (Integer) a + (Integer) b);
        issues.add(new kotlin.Pair(error, line));
    }
}
