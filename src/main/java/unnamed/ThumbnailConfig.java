package unnamed;

/**
 * media3 DefaultTrackSelector.Parameters, as the track info copies read them: the viewport size,
 * whether its orientation may change, and whether tracks may exceed the renderer's capabilities.
 */
public final class ThumbnailConfig {
    public int defaultWidth;
    public int defaultHeight;
    public boolean preserveOrientation;
    public boolean mode;
}
