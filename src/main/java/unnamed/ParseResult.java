package unnamed;

import java.util.List;

/** One batch of parsed channels with the report as it stood then. */
public final class ParseResult {
    public final List channels;
    public final PlaylistBuilder report;
    public final boolean strict;

    public ParseResult(List channels, PlaylistBuilder report, boolean strict) {
        this.channels = channels;
        this.report = report;
        this.strict = strict;
    }
}
