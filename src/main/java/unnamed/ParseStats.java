/*
 * Running counts of an XMLTV parse (programmes, channels, skipped entries, issues) and a list of
 * the issues. The fields are public and meant to be changed as the parse goes on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Counts of an XMLTV parse so far. */
public final class ParseStats {
    public int programmeCount;
    public int channelCount;
    public int skippedCount;
    public int issueCount;
    public final List issues;

    public ParseStats() {
        // Starts every count at zero, with a new mutable issue list.
        this(0, 0, 0, 0, new ArrayList());
    }

    public ParseStats(int programmeCount, int channelCount, int skippedCount, int issueCount, List issues) {
        this.programmeCount = programmeCount;
        this.channelCount = channelCount;
        this.skippedCount = skippedCount;
        this.issueCount = issueCount;
        this.issues = issues;
    }
}
