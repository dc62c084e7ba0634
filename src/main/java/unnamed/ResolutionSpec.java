package unnamed;

/**
 * The player's video and delivery readings at one telemetry tick (the value a resolution emitter
 * keeps): picture size, codec and decoder, delivery and render rates, cache speed and buffer. A
 * missing reading is null.
 */
public final class ResolutionSpec {
    public final Integer width;
    public final Integer height;
    public final String videoCodec;
    public final String hwdec;
    public final String decoderSpec;
    /** Media seconds received per second of wall time (1.0 = real time). */
    public final Double deliveryRate;
    /** Frames shown per second over the stream's frame rate (1.0 = every frame). */
    public final Double renderRate;
    public final Double frameRate;
    /** Bytes per second mpv's cache reads. */
    public final Long cacheSpeed;
    public final DurationValue bufferDuration;
    /** The video codec under the name the stream info sheet reads. */
    public final String codec;
    /**
     * The stream info sheet's further readings (bits/s, codec profile, audio codec, start-up time, dropped frames,
     * latency): the ladder's readings fill bits/s, audio codec and start-up time; the sheet shows "—" for the others.
     */
    public Long bitrate;
    public String profile;
    public String audioCodec;
    public StallInfo startup;
    public int droppedFrames;
    public StallInfo latency;

    public ResolutionSpec(Integer width, Integer height, String videoCodec, String hwdec, String decoderSpec,
            Double deliveryRate, Double renderRate, Double frameRate, Long cacheSpeed, DurationValue bufferDuration) {
        this.width = width;
        this.height = height;
        this.videoCodec = videoCodec;
        this.hwdec = hwdec;
        this.decoderSpec = decoderSpec;
        this.deliveryRate = deliveryRate;
        this.renderRate = renderRate;
        this.frameRate = frameRate;
        this.cacheSpeed = cacheSpeed;
        this.bufferDuration = bufferDuration;
        this.codec = videoCodec;
    }
}
