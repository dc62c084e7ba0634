package unnamed;

/**
 * media3 DefaultTrackSelector.Parameters, as the track info copies read them: the viewport size,
 * whether its orientation may change, and whether tracks may exceed the renderer's capabilities;
 * spatializerEnabled is constrainAudioChannelCountToDeviceCapabilities (TrackSelectionController).
 */
public final class ThumbnailConfig {
    public static final ThumbnailConfig DEFAULT = new ThumbnailConfig(new ThumbnailConfigBuilder());

    public int defaultWidth;
    public int defaultHeight;
    public boolean preserveOrientation;
    public boolean mode;
    public boolean spatializerEnabled;

    public ThumbnailConfig(ThumbnailConfigBuilder builder) {
        this.defaultWidth = builder.defaultWidth;
        this.defaultHeight = builder.defaultHeight;
        this.preserveOrientation = builder.preserveOrientation;
        this.mode = builder.mode;
        this.spatializerEnabled = builder.spatializerEnabled;
    }
}
