package unnamed;

import java.util.List;

/** media3 HlsPlaylist: a playlist's base URI, its tags and whether its segments are independent. */
public abstract class MediaPlaylist {
    public final String baseUri;
    public final List tags;
    public final boolean hasIndependentSegments;

    public MediaPlaylist(String baseUri, List tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        this.tags = tags;
        this.hasIndependentSegments = hasIndependentSegments;
    }

    // The playlist with only the given tracks (media3's copy(streamKeys)).
    public abstract Object withTracks(List streamKeys);
}
