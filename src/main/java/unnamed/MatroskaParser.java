package unnamed;

import android.util.SparseArray;

import java.util.Arrays;

/**
 * media3's MatroskaExtractor, with the state and steps its element parser (ContextWrapper2's parseIntegerElement and
 * parseElement) uses. Times are scaled by timeScale (nanoseconds per timecode unit) into microseconds.
 */
public final class MatroskaParser {
    public final VarintDecoder varintReader = new VarintDecoder();
    public final SparseArray tracks = new SparseArray();
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray idBytes = new ParsableByteArray(4);
    public final ParsableByteArray additionalData = new ParsableByteArray(0);

    public long segmentStart = -1L;
    public long timeScale = -9223372036854775807L;
    public TrackEntry currentTrack;

    public int seekId;
    public long seekPosition = -1L;

    public boolean seenCuePosition;
    public LongArray cueTimes;
    public LongArray cuePositions;

    public long clusterTimeUs = -9223372036854775807L;
    public long blockDurationUs = -9223372036854775807L;
    public boolean hasReference;
    public long discardPadding;
    public int additionalId;

    public int blockState;
    public long blockTimeUs;
    public int sampleCount;
    public int[] sampleSizes;
    public int trackIdLength;
    public int blockTrackId;
    public int sampleFlags;
    public int sampleIndex;

    /** Throws unless a TrackEntry element is open. */
    public void requireTrack(int id) throws ParseFailure {
        if (currentTrack == null) {
            throw ParseFailure.malformed(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /** Throws unless a Cues element is open. */
    public void requireCues(int id) throws ParseFailure {
        if (cueTimes == null || cuePositions == null) {
            throw ParseFailure.malformed(null, "Element " + id + " must be in a Cues");
        }
    }

    /** A timecode in microseconds: timecode * timeScale / 1000. */
    public long toMicros(long timecode) throws ParseFailure {
        if (timeScale == -9223372036854775807L) {
            throw ParseFailure.malformed(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        if (timeScale % 1000 == 0) {
            return timecode * (timeScale / 1000);
        }
        return (long) (timecode * (timeScale / 1000.0));
    }

    /** Reads from the input until scratch holds length bytes. */
    public void readToScratch(ExtractorInput input, int length) {
        if (scratch.limit >= length) {
            return;
        }
        if (scratch.data.length < length) {
            scratch.data = Arrays.copyOf(scratch.data, Math.max(scratch.data.length * 2, length));
        }
        input.readFully(scratch.data, scratch.limit, length - scratch.limit);
        scratch.limit = length;
    }

    /** media3's writeSampleData (codec-specific framing, decryption headers, subtitle and lacing handling): not in the tree. */
    public int writeSample(ExtractorInput input, TrackEntry track, int size, boolean isBlockGroup) {
        throw new UnsupportedOperationException("MatroskaParser.writeSample: media3's writeSampleData is not in the tree");
    }

    /** media3's commitSampleToOutput (subtitle end times, block additions, the sample's metadata): not in the tree. */
    public void commitSample(TrackEntry track, long timeUs, int flags, int size, int offset) {
        throw new UnsupportedOperationException("MatroskaParser.commitSample: media3's commitSampleToOutput is not in the tree");
    }
}
