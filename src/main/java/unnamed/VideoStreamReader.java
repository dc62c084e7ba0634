/*
 * Holds the parsing state for a video stream: the sample output, two flags fixed at construction,
 * SparseArrays for sequence and picture parameter sets, two reusable SliceHeader objects, and a
 * NAL buffer read through a NalBitArray.
 */
package unnamed;

import android.util.SparseArray;

public final class VideoStreamReader {
    public int sliceType;
    public int frameNumber;
    public long lastTimeUs;
    public long pesTimeUs;
    public long positionUs;
    public long durationUs;
    public boolean isFirstSlice;
    public boolean seenIdr;
    public final SampleOutput output;
    public final boolean sliceHeaderAvailable;
    public final boolean nalPrefixAvailable;
    public final SparseArray sequenceParameterSets;
    public final SparseArray pictureParameterSets;
    public SliceHeader sps;
    public SliceHeader pps;
    public byte[] nalBuffer;
    public final NalBitArray nalBitArray;
    public boolean hasIdr;
    public boolean hasRecoveryPoint;

    public VideoStreamReader(SampleOutput output, boolean sliceHeaderAvailable, boolean nalPrefixAvailable) {
        this.output = output;
        this.sliceHeaderAvailable = sliceHeaderAvailable;
        this.nalPrefixAvailable = nalPrefixAvailable;
        this.sequenceParameterSets = new SparseArray();
        this.pictureParameterSets = new SparseArray();
        this.sps = new SliceHeader();
        this.pps = new SliceHeader();
        this.nalBuffer = new byte[128];
        // NalBitArray wraps the same array as nalBuffer, starting at offset 0 with length 0.
        this.nalBitArray = new NalBitArray(this.nalBuffer, 0, 0);
        this.hasIdr = false;
        this.hasRecoveryPoint = false;
        // The pps header starts with hasSliceType and isComplete both false; the sps header keeps
        // the values SliceHeader's constructor sets.
        SliceHeader sliceHeader = this.pps;
        sliceHeader.hasSliceType = false;
        sliceHeader.isComplete = false;

    }
}
