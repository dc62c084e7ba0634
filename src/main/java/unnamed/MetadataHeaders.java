package unnamed;

import androidx.media3.extractor.metadata.icy.IcyHeaders;

import java.util.Map;

/** media3's IcyHeaders as the progressive loader reads them: parse hands on to the real one; -1 = no inline metadata. */
public final class MetadataHeaders {
    public final int metadataInterval;

    public MetadataHeaders(int metadataInterval) {
        this.metadataInterval = metadataInterval;
    }

    /** The ICY headers of a response, or null when it has none. */
    public static MetadataHeaders parse(Map responseHeaders) {
        IcyHeaders headers = IcyHeaders.parse(responseHeaders);
        return headers == null ? null : new MetadataHeaders(headers.metadataInterval);
    }
}
