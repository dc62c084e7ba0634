/*
 * Mutable record of the current media period, positionUs and whether playback is prepared.
 */
package unnamed;

public final class PlaybackStateHolder extends ByteArrays {
   public MediaPeriodEntry currentPeriod;
   public long positionUs;
   public boolean isPrepared;
}
