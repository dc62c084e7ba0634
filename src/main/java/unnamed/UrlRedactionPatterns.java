/*
 * Shared regexes for URL redaction: user-info before '@', credential query values, and whole
 * stream URLs, each capturing the parts to keep.
 */
package unnamed;

public abstract class UrlRedactionPatterns {
    public static final RegexPattern CREDENTIALS_PATTERN = new RegexPattern("(\\w+://)[^/@\"\\s]+@");
    public static final RegexPattern QUERY_SECRET_PATTERN = new RegexPattern("([?&](?:username|password|user|pass|token)=)[^&\"\\s]*", 0);
    public static final RegexPattern STREAM_URL_PATTERN = new RegexPattern("\\b(https?|rtsps?|rtmps?|udp|rtp)(://[^/?\"\\s]+)[^\"\\s]*");
}
