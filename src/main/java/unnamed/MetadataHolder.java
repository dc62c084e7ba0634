package unnamed;

/** media3 MediaItem.ClippingProperties, built from its builder (a PositionHolder); no members are read. */
public final class MetadataHolder {
    public MetadataHolder(PositionHolder builder) {
    }
}
