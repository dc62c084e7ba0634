/*
 * Immutable playlist description built in one constructor. It stores timing, live and track flags,
 * and takes immutable forms of the three track lists and the DRM map. It then derives the playlist
 * end time from the track lists and a clamped start time from the requested start. The uri, tag
 * list and independentFlag go to the superclass.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

public final class PlaylistManifest extends MediaPlaylist {
    public final int periodIndex;
    public final long durationUs;
    public final boolean isLive;
    public final boolean isDynamic;
    public final int targetOffset;
    public final long startOffset;
    public final int trackCount;
    public final long windowUs;
    public final long liveEdgeUs;
    public final boolean isEncrypted;
    public final boolean hasSubtitles;
    public final Format format;
    public final BuilderFactory videoTracks;
    public final BuilderFactory audioTracks;
    public final ImmutableMap drmInfo;
    public final BuilderFactory textTracks;
    public final long endTimeUs;
    public final long startTimeUs;
    public final boolean hasWindow;
    public final SegmentInfo segmentInfo;

    public PlaylistManifest(int periodIndex, String uri, List tagList, long requestedStartUs, boolean isLive,
            long durationUs, boolean isDynamic, int targetOffset, long startOffset, int trackCount,
            long windowUs, long liveEdgeUs, boolean independentFlag, boolean isEncrypted, boolean hasSubtitles,
            Format format, List videoTrackList, List audioTrackList, SegmentInfo segmentInfo, Map drmMap,
            List textTrackList) {
        super(uri, tagList, independentFlag);
        long itemByteOffset;

        this.periodIndex = periodIndex;
        this.durationUs = durationUs;
        this.isLive = isLive;
        this.isDynamic = isDynamic;
        this.targetOffset = targetOffset;
        this.startOffset = startOffset;
        this.trackCount = trackCount;
        this.windowUs = windowUs;
        this.liveEdgeUs = liveEdgeUs;
        this.isEncrypted = isEncrypted;
        this.hasSubtitles = hasSubtitles;
        this.format = format;
        this.videoTracks = BuilderFactory.copyOf(videoTrackList);
        this.audioTracks = BuilderFactory.copyOf(audioTrackList);
        // ImmutableMap.copyOf takes a snapshot, so later edits to drmMap are not seen here; it
        // throws on null keys or values.
        this.drmInfo = ImmutableMap.copyOf(drmMap);
        this.textTracks = BuilderFactory.copyOf(textTrackList);
        
        // The end time is taken from the last entry, preferring the second list
        if (!audioTrackList.isEmpty()) {
            // Entries of the audio list must be PartSegment and those of the video list ChunkInfo,
            // otherwise the casts throw. The end is the chosen entry's start plus its duration.
            PartSegment partSegment = (PartSegment) BigEndianPack.last(audioTrackList);
            itemByteOffset = partSegment.startUs + partSegment.durationUs;
            this.endTimeUs = itemByteOffset;
        } else if (!videoTrackList.isEmpty()) {
            ChunkInfo chunkInfo = (ChunkInfo) BigEndianPack.last(videoTrackList);
            itemByteOffset = chunkInfo.startUs + chunkInfo.durationUs;
            this.endTimeUs = itemByteOffset;
        } else {
            this.endTimeUs = 0L;
            itemByteOffset = 0L;
        }

        // The sentinel start value is stored as is, not clamped.
        if (requestedStartUs == -9223372036854775807L) {
            this.startTimeUs = -9223372036854775807L;
        } else {
            // With an end of 10,000,000 us, a request of 12,000,000 is clamped to 10,000,000, a
            // request of -3,000,000 counts back from the end to 7,000,000, and -15,000,000 stops
            // at 0.
            this.startTimeUs = requestedStartUs >= 0 ? Math.min(itemByteOffset, requestedStartUs) : Math.max(0L, itemByteOffset + requestedStartUs);
        }

        // This is false for the sentinel and for negative, end-relative requests.
        this.hasWindow = requestedStartUs >= 0;
        this.segmentInfo = segmentInfo;
    }

    @Override
    public final Object withTracks(List list) {
        return this;
    }
}
