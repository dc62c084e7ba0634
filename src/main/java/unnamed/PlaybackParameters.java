/*
 * Holds a playback speed and pitch as two final floats fixed at construction.
 */
package unnamed;

/** media3 PlaybackParameters: speed and pitch. */
public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
