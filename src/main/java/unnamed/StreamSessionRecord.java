/*
 * A mutable record of one stream session's figures. The no-argument constructor leaves every field
 * at its default so the fields can be filled one by one. The full constructor copies in a running
 * session's values. End reason and kind are held as Coded text codes.
 */
package unnamed;

import java.time.Instant;

/** One played stream session as the stream_session table stores it (SwitchLambda case 24), an ActiveSession's snapshot. */
public final class StreamSessionRecord {
    /** A value stored by its text code (the session's end reason, its kind). */
    public static final class Coded {
        public final String code;

        public Coded(String code) {
            this.code = code;
        }
    }

    public String id;
    public String providerId;
    public String providerName;
    public String channelKey;
    public String channelName;
    public Instant startedAt;
    /**
     * Fractional seconds, so a 90.5-second session keeps its half second.
     */
    public double durationSeconds;
    public Coded endReason;
    public int reconnectCount;
    public int underrunCount;
    public int presentationGapCount;
    /**
     * Boxed so that it can be null, unlike the primitive counts; the same holds for
     * hardwareDecoded.
     */
    public Double deliveryRateRatio;
    public String deliveryPattern;
    public String resolution;
    public String videoCodec;
    public Boolean hardwareDecoded;
    public boolean usedFallback;
    public String endpoint;
    public String quality;
    public Coded kind;
    public int relayReconnects;

    /**
     * Every field starts as null, zero or false.
     */
    public StreamSessionRecord() {
    }

    /** A running session's snapshot (ActiveSession.snapshot): [status] is its end reason, [kind] stored by its name. */
    public StreamSessionRecord(String id, String providerId, String providerName, String channelKey, String channelName,
            Instant startedAt, double durationSeconds, Coded status, int reconnectCount, int underrunCount,
            int presentationGapCount, int relayReconnects, Double deliveryRateRatio, String deliveryPattern,
            String resolution, String videoCodec, Boolean hardwareDecoded, boolean usedFallback, String endpoint,
            String quality, AreaKind kind) {
        this.id = id;
        this.providerId = providerId;
        this.providerName = providerName;
        this.channelKey = channelKey;
        this.channelName = channelName;
        this.startedAt = startedAt;
        this.durationSeconds = durationSeconds;
        this.endReason = status;
        this.reconnectCount = reconnectCount;
        this.underrunCount = underrunCount;
        this.presentationGapCount = presentationGapCount;
        // relayReconnects comes right after the counts in the parameter list but is declared last,
        // so callers must follow the parameter order, not the field order.
        this.relayReconnects = relayReconnects;
        this.deliveryRateRatio = deliveryRateRatio;
        this.deliveryPattern = deliveryPattern;
        this.resolution = resolution;
        this.videoCodec = videoCodec;
        this.hardwareDecoded = hardwareDecoded;
        this.usedFallback = usedFallback;
        this.endpoint = endpoint;
        this.quality = quality;
        // The name is lower-cased with Locale.ROOT, so a name like LIVE always becomes "live"
        // whatever the device locale. A null kind throws NullPointerException here.
        this.kind = new Coded(kind.name().toLowerCase(java.util.Locale.ROOT));
    }
}
