/*
 * Immutable description of one stream request: URL, source kind, optional timeshift, relay
 * settings, feature switches and an optional direct-path reason. withSource copies a request with
 * only the kind replaced. The bit-mask constructor substitutes defaults for the arguments its set
 * bits mark. equals, hashCode and toString cover all thirteen fields. toString and hashCode also
 * account for user agent and referrer entries that are always null here.
 */
package unnamed;

public final class StreamRequest implements SourceInfo {
    /**
     * hashCode calls its hashCode directly, so it must be non-null; equals compares it through
     * Objects2.areEqual.
     */
    public final String url;
    /**
     * The only field withSource replaces; it is hashed directly, so it must be non-null.
     */
    public final ByteUtil kind;
    /**
     * May be null: hashCode counts null as 0, and the mask constructor sets it to null when bit 16
     * is set.
     */
    public final TimeshiftSpec timeshift;
    public final boolean useRelay;
    public final boolean relayPrefersIPv4;
    /**
     * Compared by reference and hashed directly; it defaults to RelaySlotPolicy.UNKNOWN when bit
     * 128 is set.
     */
    public final RelaySlotPolicy relaySlotPolicy;
    public final boolean adaptiveRateEnabled;
    public final boolean rateMonitorEnabled;
    /**
     * One of only two switches whose masked default is true, under bit 1024; bufferWakeFrameStep
     * is the other, under bit 2048.
     */
    public final boolean handoverFreezeEnabled;
    public final boolean bufferWakeFrameStep;
    public final boolean keepPicture;
    public final boolean ladderFull;
    /**
     * Nullable; it adds 0 to the hash when null and prints as null. Its masked default is null,
     * under bit 16384.
     */
    public final String directPathReason;

    public StreamRequest(String url, ByteUtil kind, TimeshiftSpec timeshift, boolean useRelay, boolean relayPrefersIPv4, RelaySlotPolicy relaySlotPolicy, boolean adaptiveRateEnabled, boolean rateMonitorEnabled, boolean handoverFreezeEnabled, boolean bufferWakeFrameStep, boolean keepPicture, boolean ladderFull, String directPathReason) {
        this.url = url;
        this.kind = kind;
        this.timeshift = timeshift;
        this.useRelay = useRelay;
        this.relayPrefersIPv4 = relayPrefersIPv4;
        this.relaySlotPolicy = relaySlotPolicy;
        this.adaptiveRateEnabled = adaptiveRateEnabled;
        this.rateMonitorEnabled = rateMonitorEnabled;
        this.handoverFreezeEnabled = handoverFreezeEnabled;
        this.bufferWakeFrameStep = bufferWakeFrameStep;
        this.keepPicture = keepPicture;
        this.ladderFull = ladderFull;
        this.directPathReason = directPathReason;
    }

    /**
     * Every field except kind is carried over unchanged, so a field added to the constructor must
     * be passed through here as well.
     */
    public static StreamRequest withSource(StreamRequest streamRequest, ByteUtil newKind) {
        return new StreamRequest(streamRequest.url, newKind, streamRequest.timeshift, streamRequest.useRelay, streamRequest.relayPrefersIPv4, streamRequest.relaySlotPolicy, streamRequest.adaptiveRateEnabled, streamRequest.rateMonitorEnabled, streamRequest.handoverFreezeEnabled, streamRequest.bufferWakeFrameStep, streamRequest.keepPicture, streamRequest.ladderFull, streamRequest.directPathReason);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamRequest)) {
            return false;
        }
        StreamRequest streamRequest = (StreamRequest) obj;
        // Booleans and relaySlotPolicy are compared with ==, and strings and other objects through
        // Objects2.areEqual, in field order, stopping at the first mismatch.
        return Objects2.areEqual(this.url, streamRequest.url) && Objects2.areEqual(this.kind, streamRequest.kind) && Objects2.areEqual(this.timeshift, streamRequest.timeshift) && this.useRelay == streamRequest.useRelay && this.relayPrefersIPv4 == streamRequest.relayPrefersIPv4 && this.relaySlotPolicy == streamRequest.relaySlotPolicy && this.adaptiveRateEnabled == streamRequest.adaptiveRateEnabled && this.rateMonitorEnabled == streamRequest.rateMonitorEnabled && this.handoverFreezeEnabled == streamRequest.handoverFreezeEnabled && this.bufferWakeFrameStep == streamRequest.bufferWakeFrameStep && this.keepPicture == streamRequest.keepPicture && this.ladderFull == streamRequest.ladderFull && Objects2.areEqual(this.directPathReason, streamRequest.directPathReason);
    }

    @Override
    public final int hashCode() {
        int urlHash = this.url.hashCode() * 31;
        // 31^3: the always-null user agent and referrer contribute 0.
        int kindHash = (this.kind.hashCode() + urlHash) * 29791;
        TimeshiftSpec timeshiftSpec = this.timeshift;
        // A null timeshift adds 0; the two relay booleans are then folded in with HashCodes.mix at
        // multiplier 31.
        int mixed = HashCodes.mix(HashCodes.mix((kindHash + (timeshiftSpec == null ? 0 : timeshiftSpec.hashCode())) * 31, 31, this.useRelay), 31, this.relayPrefersIPv4);
        // relaySlotPolicy is added before multiplying, and the six feature switches follow in
        // field order, each mixed at multiplier 31.
        int mixed2 = HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix((this.relaySlotPolicy.hashCode() + mixed) * 31, 31, this.adaptiveRateEnabled), 31, this.rateMonitorEnabled), 31, this.handoverFreezeEnabled), 31, this.bufferWakeFrameStep), 31, this.keepPicture), 31, this.ladderFull);
        String str = this.directPathReason;
        // directPathReason is added last, with no multiply, and null counts as 0.
        return mixed2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StreamRequest(url=");
        sb.append(this.url);
        sb.append(", kind=");
        sb.append(this.kind);
        // User agent and referrer are printed as fixed null text, matching the zero terms folded
        // into the hash multiplier.
        sb.append(", userAgent=null, referrer=null, timeshift=");
        sb.append(this.timeshift);
        sb.append(", useRelay=");
        sb.append(this.useRelay);
        sb.append(", relayPrefersIPv4=");
        sb.append(this.relayPrefersIPv4);
        sb.append(", relaySlotPolicy=");
        sb.append(this.relaySlotPolicy);
        sb.append(", adaptiveRateEnabled=");
        sb.append(this.adaptiveRateEnabled);
        sb.append(", rateMonitorEnabled=");
        sb.append(this.rateMonitorEnabled);
        sb.append(", handoverFreezeEnabled=");
        sb.append(this.handoverFreezeEnabled);
        sb.append(", bufferWakeFrameStep=");
        sb.append(this.bufferWakeFrameStep);
        sb.append(", keepPicture=");
        sb.append(this.keepPicture);
        sb.append(", ladderFull=");
        sb.append(this.ladderFull);
        sb.append(", directPathReason=");
        sb.append(this.directPathReason);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit-mask constructor: each set bit from 16 to 16384 replaces the matching argument with its
     * default. url and byteUtil are always taken as given, and bits 1 to 8 are not read.
     */
    public StreamRequest(String str, ByteUtil byteUtil, TimeshiftSpec timeshiftSpec, boolean z, boolean z2, RelaySlotPolicy policy, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, String str2, int i) {
        // For example, i equal to 16 plus 1024 gives a null timeshift and handoverFreezeEnabled
        // true, with every other argument used as passed; i equal to 0 uses every argument
        // unchanged.
        this(str, byteUtil, (i & 16) != 0 ? null : timeshiftSpec, (i & 32) != 0 ? false : z, (i & 64) != 0 ? false : z2, (i & 128) != 0 ? RelaySlotPolicy.UNKNOWN : policy, (i & 256) != 0 ? false : z3, (i & 512) != 0 ? false : z4, (i & 1024) != 0 ? true : z5, (i & 2048) != 0 ? true : z6, (i & 4096) != 0 ? false : z7, (i & 8192) != 0 ? false : z8, (i & 16384) != 0 ? null : str2);
    }
}
