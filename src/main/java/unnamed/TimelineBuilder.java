package unnamed;

/** media3 MediaItem.LiveConfiguration.Builder: the empty item's live settings, built into a ManifestHolder. */
public final class TimelineBuilder {
}
