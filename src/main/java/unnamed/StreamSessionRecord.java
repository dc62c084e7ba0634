package unnamed;

import java.time.Instant;

/** One played stream session as the stream_session table stores it (SwitchLambda case 24). */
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
    public double durationSeconds;
    public Coded endReason;
    public int reconnectCount;
    public int underrunCount;
    public int presentationGapCount;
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
}
