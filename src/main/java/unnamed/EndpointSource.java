package unnamed;

import java.time.Instant;

/** A channel's remembered endpoint and quality (one row of the endpoint memory, as MeasurementParser reads it). */
public final class EndpointSource {
    public final String providerId;
    public final String channelKey;
    public final String preferredEndpoint;
    public final String preferredQuality;
    public final boolean needsLead;
    public final Double targetLagSeconds;
    public final Instant measuredAt;
    public final String sourceKind;

    public EndpointSource(String providerId, String channelKey, String preferredEndpoint, String preferredQuality,
            boolean needsLead, Double targetLagSeconds, Instant measuredAt, String sourceKind) {
        this.providerId = providerId;
        this.channelKey = channelKey;
        this.preferredEndpoint = preferredEndpoint;
        this.preferredQuality = preferredQuality;
        this.needsLead = needsLead;
        this.targetLagSeconds = targetLagSeconds;
        this.measuredAt = measuredAt;
        this.sourceKind = sourceKind;
    }

    /** The data-class copy: a set bit i of mask keeps field i of source, a clear bit takes the argument given for it. */
    public static EndpointSource copy(EndpointSource source, String preferredEndpoint, boolean needsLead, Double targetLagSeconds,
            Instant measuredAt, int mask) {
        return new EndpointSource(source.providerId, source.channelKey,
                (mask & 4) != 0 ? source.preferredEndpoint : preferredEndpoint, source.preferredQuality,
                (mask & 16) != 0 ? source.needsLead : needsLead, (mask & 32) != 0 ? source.targetLagSeconds : targetLagSeconds,
                (mask & 64) != 0 ? source.measuredAt : measuredAt, source.sourceKind);
    }
}
