/*
 * Player contract: event handling, play state, position, duration and seeking.
 */
package unnamed;

public interface PlaybackControl {
    boolean handleEvent(PlaybackEvent event);

    boolean isPlaying();

    long getPosition();

    long getDuration();

    void seekTo(long position);
}
