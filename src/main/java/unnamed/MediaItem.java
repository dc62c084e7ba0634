package unnamed;

/** media3 MediaItem, as MediaSourceBase types it (no members are called). */
public class MediaItem {
}
