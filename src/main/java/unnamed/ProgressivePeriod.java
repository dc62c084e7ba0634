package unnamed;

import android.os.Handler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * media3's ProgressiveMediaPeriod as its loader (ProgressiveMediaLoader) uses it: the handler it posts
 * to, the ICY headers of the response, the progress interval and runnable, and its track outputs. The
 * loader's posted "length known" step is TaskRunnable3 kind 0 (this as a TaskTarget). Nothing in the
 * tree creates one: the player uses media3's own.
 */
public abstract class ProgressivePeriod extends TaskTarget {
    /** The request headers of every load: ICY metadata asked for ("Icy-MetaData: 1"). */
    public static final Map REQUEST_HEADERS;

    /** The format of the ICY metadata track. */
    public static final iu1 METADATA_FORMAT;

    static {
        Map headers = new HashMap();
        headers.put("Icy-MetaData", "1");
        REQUEST_HEADERS = Collections.unmodifiableMap(headers);
        Builder2 builder = new Builder2();
        builder.id = "icy";
        builder.sampleMimeType = "application/x-icy";
        METADATA_FORMAT = new iu1(builder);
    }

    public Handler handler;
    public MetadataHeaders metadataHeaders;
    public long progressIntervalBytes;
    public Runnable progressRunnable;

    /** The output of the track with this key (media3's prepareTrackOutput). */
    public abstract TrackSink createTrackOutput(TrackKey key);
}
