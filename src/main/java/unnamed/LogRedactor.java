package unnamed;

/**
 * What the playback journal keeps out of its entries: provider credentials, secret query values
 * and the paths of stream URLs (see PlaybackJournal.buildEntry, which applies them in this order).
 */
public final class LogRedactor {
    private LogRedactor() {
    }

    /** "user:pass@" in a URL, and the user/password segments of Xtream stream paths. */
    public static final PatternMatcher CREDENTIALS_PATTERN =
            new PatternMatcher("(?<=://)[^/\\s@]+(?=@)|(?<=/(?:live|movie|series|timeshift)/)[^/\\s]+/[^/\\s]+(?=/)");

    /** The value of username, password, token and key query parameters; group 1 is the name. */
    public static final PatternMatcher QUERY_SECRET_PATTERN =
            new PatternMatcher("(?i)\\b(username|password|user|pass|token|key)=[^&\\s\"]+");

    /** A stream URL; group 1 is scheme and host, group 2 the path and query. */
    public static final PatternMatcher STREAM_URL_PATTERN = new PatternMatcher("(https?://[^/\\s\"]+)(/[^\\s\"]*)");
}
