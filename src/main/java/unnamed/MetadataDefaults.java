package unnamed;

/** media3 MediaItem.RequestMetadata: only its EMPTY instance is used. */
public final class MetadataDefaults {
    public static final MetadataDefaults INSTANCE = new MetadataDefaults();
}
