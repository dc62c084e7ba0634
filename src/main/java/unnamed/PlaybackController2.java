/*
 * Contract for a playback controller: seek in milliseconds, read state and position, set
 * parameters, flush and start.
 */
package unnamed;

public interface PlaybackController2 {

    void seekTo(final long milliseconds);

    Object getState();

    void setPlaybackParameters(final PlaybackParameters playbackParameters);

    void flush();

    public Object getPosition();

    public void start();

}
