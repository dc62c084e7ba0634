package unnamed;

/** media3 HlsMediaPlaylist.Part: a part of a segment, as the media playlist copy reads it: its start and duration. */
public final class PartSegment {
    public long startUs;
    public long durationUs;
}
