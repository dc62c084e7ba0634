package unnamed;

import java.util.List;

/**
 * What the stream info sheet (MediaInfoSheet kind 1) shows of the playing channel: its variants and the one playing
 * ([selected]), whether the choice is the user's ([enabled]; off = automatic), the measured bitrate (bits/s), the
 * playback speed factor, the recent frame times (a null is a missing sample) and the source timeout in seconds.
 */
public final class MediaDetails {
    public final List variants;
    public final Object selected;
    public final boolean enabled;
    public final Number bitrate;
    public final Double speed;
    public final List frameTimes;
    public final Integer timeout;

    public MediaDetails(List variants, Object selected, boolean enabled, Number bitrate, Double speed, List frameTimes, Integer timeout) {
        this.variants = variants;
        this.selected = selected;
        this.enabled = enabled;
        this.bitrate = bitrate;
        this.speed = speed;
        this.frameTimes = frameTimes;
        this.timeout = timeout;
    }
}
