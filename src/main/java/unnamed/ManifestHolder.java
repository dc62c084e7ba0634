package unnamed;

/** media3 MediaItem.LiveConfiguration, as TimelineWindow keeps it (no members are read). */
public final class ManifestHolder {
    public ManifestHolder(TimelineBuilder builder) {
    }
}
