/*
 * Maps playback time to byte offsets for a stream of equal-size frames lying between a start and
 * an end position. The constructor derives the frame count and the total duration once.
 * getSeekPoints inverts the formula used by toTimeUs to pick a frame, clamps it into range, and
 * returns one seek point or two that bracket the target.
 */
package unnamed;

import java.math.RoundingMode;

public final class ConstantRateSeekTable implements Seeker {
    public final FrameFormat format;
    public final long dataStartPosition;
    public final long frameCount;
    public final int bitrate;
    public final long durationUs;

    public ConstantRateSeekTable(FrameFormat format, int bitrate, long dataStartPosition, long dataEndPosition) {
        this.format = format;
        this.bitrate = bitrate;
        this.dataStartPosition = dataStartPosition;
        // Integer division drops a trailing partial frame: 1000 bytes at 300 bytes per frame gives
        // 3 frames.
        this.frameCount = (dataEndPosition - dataStartPosition) / format.bytesPerFrame;
        this.durationUs = toTimeUs(this.frameCount);
    }

    public final long toTimeUs(long frameCount) {
        long scaled = frameCount * this.bitrate;
        long sampleRate = this.format.sampleRate;
        String tag = DivisionUtil.TAG;
        return DivisionUtil.scale(scaled, 1000000L, sampleRate, RoundingMode.DOWN);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final TwoValueRange getSeekPoints(long timeUs) {
        FrameFormat format = this.format;
        // Truncates toward zero, e.g. 8000 * 30000 / (100 * 1000000) = 2.4 gives frame 2.
        long frameIndex = format.sampleRate * timeUs / (this.bitrate * 1000000L);
        long clamped = DivisionUtil.clamp(frameIndex, 0L, this.frameCount - 1);
        int bytesPerFrame = format.bytesPerFrame;
        long start = this.dataStartPosition;
        long seekTimeUs = toTimeUs(clamped);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, bytesPerFrame * clamped + start);
        // One point is enough when the chosen frame already reaches the target time or is the last
        // frame; otherwise the following frame is returned as the upper bound.
        if (seekTimeUs >= timeUs || clamped == this.frameCount - 1) {
            return new TwoValueRange(seekPoint, seekPoint);
        }
        long next = clamped + 1;
        return new TwoValueRange(seekPoint, new SeekPoint(toTimeUs(next), (bytesPerFrame * next) + start));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
