package unnamed;

/** media3 MediaItem, as MediaSourceBase and TimelineWindow type it: only its local configuration is read. */
public class MediaItem {
    public final LocalConfiguration localConfiguration;

    /** Id, clipping, local and live configuration, media and request metadata, as media3 builds an item. */
    public MediaItem(String mediaId, MetadataHolder clippingProperties, LocalConfiguration localConfiguration,
            ManifestHolder liveConfiguration, Tags mediaMetadata, MetadataDefaults requestMetadata) {
        this.localConfiguration = localConfiguration;
    }
}
