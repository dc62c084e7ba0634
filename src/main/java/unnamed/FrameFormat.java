package unnamed;

/**
 * The audio format a constant-rate seek table reads (media3's WavFormat): frames per second and the
 * size of one frame.
 */
public final class FrameFormat {
    public int sampleRate;
    public int bytesPerFrame;
}
