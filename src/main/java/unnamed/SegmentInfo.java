package unnamed;

/** media3 HlsMediaPlaylist.ServerControl (kept by the media playlist copy). */
public final class SegmentInfo {
}
