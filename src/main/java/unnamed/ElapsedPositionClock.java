/*
 * Position clock that keeps a stored position in microseconds. Once started, it adds the real time
 * elapsed since the last anchor, scaled by the current playback speed. setStoredPosition and
 * setState re-anchor startRealtimeMs so that elapsed time is never counted twice. Nothing here
 * sets started back to false.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedPositionClock implements Cursor2 {
    public final HandlerFactory realtimeSource;
    public PlaybackSpeed playbackParameters = PlaybackSpeed.DEFAULT;
    public long storedPositionUs;
    public boolean started;
    public long startRealtimeMs;

    public ElapsedPositionClock(HandlerFactory handlerFactory) {
        this.realtimeSource = handlerFactory;
    }

    @Override
    public final PlaybackSpeed getState() {
        return this.playbackParameters;
    }

    @Override
    public final void setState(PlaybackSpeed playbackSpeed) {
        if (this.started) {
            // Folds the time already elapsed at the old speed into the stored position first, so
            // later elapsed time is scaled only by the new speed.
            setStoredPosition(getOffset());
        }
        this.playbackParameters = playbackSpeed;
    }

    public final void setStoredPosition(long j) {
        this.storedPositionUs = j;
        // Re-anchors the real-time start while running, so time from before this call is not added
        // on top of the new position.
        if (this.started) {
            this.realtimeSource.getClass();
            this.startRealtimeMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final long getOffset() {
        long j = this.storedPositionUs;
        // When not started, the stored position is returned as is, and real time is ignored.
        if (!this.started) {
            return j;
        }
        this.realtimeSource.getClass();
        long elapsedMs = SystemClock.elapsedRealtime() - this.startRealtimeMs;
        PlaybackSpeed playbackSpeed = this.playbackParameters;
        // At normal speed the elapsed time is converted directly, otherwise it is scaled.
        return (playbackSpeed.speed == 1.0f ? DivisionUtil.toMicros(elapsedMs) : elapsedMs * playbackSpeed.microsPerMs) + j;
    }

    public final void start() {
        // A second start is a no-op, so the anchor is not moved while the clock is running.
        if (this.started) {
            return;
        }
        this.realtimeSource.getClass();
        this.startRealtimeMs = SystemClock.elapsedRealtime();
        this.started = true;
    }
}
