package unnamed;

/** media3 DefaultTrackSelector.Parameters.Builder for ThumbnailConfig (the Parameters): the values it copies. */
public final class ThumbnailConfigBuilder {
    public int defaultWidth = Integer.MAX_VALUE;
    public int defaultHeight = Integer.MAX_VALUE;
    public boolean preserveOrientation = true;
    public boolean mode = true;
    public boolean spatializerEnabled = true;

    /** The defaults: any viewport, orientation may change, tracks may exceed the renderer, audio follows the spatializer. */
    public ThumbnailConfigBuilder() {
    }

    public ThumbnailConfigBuilder(ThumbnailConfig parameters) {
        copyFrom(parameters);
    }

    public final void copyFrom(ThumbnailConfig parameters) {
        this.defaultWidth = parameters.defaultWidth;
        this.defaultHeight = parameters.defaultHeight;
        this.preserveOrientation = parameters.preserveOrientation;
        this.mode = parameters.mode;
        this.spatializerEnabled = parameters.spatializerEnabled;
    }
}
