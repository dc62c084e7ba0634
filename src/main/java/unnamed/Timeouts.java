package unnamed;

import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl;

/**
 * media3's DefaultLivePlaybackSpeedControl as ExoPlayer.Builder's copy (RuntimeConfig) makes it (R8 folded the
 * builder's defaults in): the real control with the largest live offset error at unit speed and the target offset
 * step on a rebuffer, both in microseconds.
 */
public final class Timeouts {
    public final DefaultLivePlaybackSpeedControl control;

    public Timeouts(long maxLiveOffsetErrorUsForUnitSpeed, long targetLiveOffsetIncrementOnRebufferUs) {
        this.control = new DefaultLivePlaybackSpeedControl.Builder()
                .setMaxLiveOffsetErrorMsForUnitSpeed(maxLiveOffsetErrorUsForUnitSpeed / 1000)
                .setTargetLiveOffsetIncrementOnRebufferMs(targetLiveOffsetIncrementOnRebufferUs / 1000)
                .build();
    }
}
