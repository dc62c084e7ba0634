package unnamed;

/** media3 HlsMediaPlaylist.Segment: a media segment, as the media playlist copy reads it: its start and duration. */
public final class ChunkInfo {
    public long startUs;
    public long durationUs;
}
