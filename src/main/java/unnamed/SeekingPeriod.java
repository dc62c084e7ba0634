/*
 * A layout measure step that measures its child, packs the width into the high 32 bits and the
 * height into the low 32 bits of a long, and lays out at that size. The reverse pass may instead
 * take the size from a session obtained from the cache provider, and it records the result in
 * lastPosition. Each direction keeps its own measured params, packed size and place action.
 */
package unnamed;

public final class SeekingPeriod extends MediaPeriodBase {
    public DrawParams forwardStart;
    public DrawParams reverseStart;
    public LazyStateProvider cache;
    public MutableProperty source;
    public SourceConfig sourceConfig;
    public long forwardTime;
    public long reverseTime;
    public final PlaceAction forwardListener;
    public final PlaceAction reverseListener;
    public long lastPosition;

    public SeekingPeriod(LazyStateProvider cache, MutableProperty source, SourceConfig sourceConfig) {
        this.cache = cache;
        this.source = source;
        this.sourceConfig = sourceConfig;
        this.forwardTime = 0L;
        this.reverseTime = 0L;
        this.forwardListener = new PlaceAction(this, 1);
        this.reverseListener = new PlaceAction(this, 0);
        // Starts at the same sentinel value that resetPosition restores.
        this.lastPosition = -9223372034707292160L;
    }

    @Override
    public final void resetPosition() {
        this.lastPosition = -9223372034707292160L;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureContext, Measurable2 measurable, long constraints) {
        long packed;
        DrawParams params = measurable.measure(constraints);
        if (measureContext.isForward()) {
            // Masking the height keeps a negative int from filling the high bits with ones; width
            // 100 and height 50 pack to 429496729650.
            packed = ((long) params.width << 32) | (params.height & 4294967295L);
        } else {
            LazyStateProvider lazyStateProvider = this.cache;
            if (lazyStateProvider == null) {
                packed = ((long) params.width << 32) | (params.height & 4294967295L);
                this.lastPosition = packed;
            } else {
                long measured = ((long) params.width << 32) | (4294967295L & params.height);
                // The session is built from two SizeLambda variants wrapping the measured size,
                // and its current value replaces that size.
                ValueDelegate delegate = lazyStateProvider.getOrCreateSession(new SizeLambda(this, measured, 0), null, null, new SizeLambda(this, measured, 1));
                packed = ((PackedLong) delegate.getValue()).value;
                this.lastPosition = ((PackedLong) delegate.getValue()).value;
            }
        }
        if (measureContext.isForward()) {
            this.forwardStart = params;
            this.forwardTime = packed;
            // Shifting right by 32 recovers the width and the mask recovers the height, so
            // 429496729650 lays out at 100 by 50.
            return measureContext.layout((int) (packed >> 32), (int) (packed & 4294967295L), EmptyMaps.INSTANCE, this.forwardListener);
        }
        this.reverseStart = params;
        this.reverseTime = packed;
        return measureContext.layout((int) (packed >> 32), (int) (packed & 4294967295L), EmptyMaps.INSTANCE, this.reverseListener);
    }
}
