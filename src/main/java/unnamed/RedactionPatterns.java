package unnamed;

/**
 * The built-in patterns of the journal export (JournalSanitizer.sanitizeText applies them in this
 * order); the replacements that depend on the match are IndexedFunction kinds 10 to 16.
 */
public final class RedactionPatterns {
    private RedactionPatterns() {
    }

    /** An absolute file path of at least two segments. */
    public static final RegexPattern filePath = new RegexPattern("(?<![\\w:/])(?:/[\\w.\\-]+){2,}");
    /** An Authorization header or a bearer/basic token; group 1 is kept. */
    public static final RegexPattern authorization =
            new RegexPattern("(?i)\\b((?:authorization\\s*[:=]\\s*)(?:(?:bearer|basic)\\s+)?|(?:bearer|basic)\\s+)[^\\s\"&,;]+");
    public static final RegexPattern email = new RegexPattern("[\\w.+\\-]+@[\\w\\-]+(?:\\.[\\w\\-]+)+");
    /** The private IPv4 ranges: 10/8, 192.168/16, 172.16/12 and link-local 169.254/16. */
    public static final RegexPattern ipPattern1 = new RegexPattern("\\b10(?:\\.\\d{1,3}){3}\\b");
    public static final RegexPattern ipPattern2 = new RegexPattern("\\b192\\.168(?:\\.\\d{1,3}){2}\\b");
    public static final RegexPattern ipPattern3 = new RegexPattern("\\b172\\.(?:1[6-9]|2\\d|3[01])(?:\\.\\d{1,3}){2}\\b");
    public static final RegexPattern ipPattern4 = new RegexPattern("\\b169\\.254(?:\\.\\d{1,3}){2}\\b");
    /** 100.x.x.x; group 1 is the second octet, which decides whether it is carrier-grade NAT (64-127). */
    public static final RegexPattern cgnatIp = new RegexPattern("\\b100\\.(\\d{1,3})(?:\\.\\d{1,3}){2}\\b");
    /** A hex string of 16 digits or more (tokens, hashes, device ids). */
    public static final RegexPattern hex = new RegexPattern("\\b[0-9a-fA-F]{16,}\\b");
    /** A UUID. */
    public static final RegexPattern objectId =
            new RegexPattern("\\b[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}\\b");
    /** A base64 run of 32 characters or more. */
    public static final RegexPattern base64Blob = new RegexPattern("[A-Za-z0-9+/_\\-]{32,}={0,2}");
}
