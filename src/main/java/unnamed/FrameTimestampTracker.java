/*
 * Follows one frame's state through a byte stream and emits a sample to the output once the frame
 * ends. checkNalStart reads a flag from the first byte after a start once that byte is in the
 * current chunk, carrying a skip count across chunks. emitSample then sends the pending timestamp,
 * the key flag and a size measured from the last recorded position.
 */
package unnamed;

public final class FrameTimestampTracker {
    public final SampleSink output;
    public boolean frameIsKey;
    public int skipBytes;
    public int lastNalType;
    public long lastPresentationTime;
    public long pendingTimestamp;
    public boolean pendingStart;
    public boolean sawHeader;

    public FrameTimestampTracker(SampleSink output) {
        this.output = output;
    }

    public final void checkNalStart(byte[] data, int offset, int end) {
        if (this.pendingStart) {
            // Position of the byte after the start, corrected by bytes already passed in earlier
            // chunks; e.g. offset 10 and skipBytes 2 give index 9. The frame is key when that
            // byte's top two bits are 0. If the index is not below end, the chunk's length is
            // added to skipBytes and the read waits for the next chunk.
            int nalOffset = (offset + 1) - this.skipBytes;
            if (nalOffset < end) {
                this.frameIsKey = ((data[nalOffset] & 192) >> 6) == 0;
                this.pendingStart = false;
            } else {
                this.skipBytes += end - offset;
            }
        }
    }

    public final void emitSample(int nalType, long timeUs, boolean isEndOfFrame) {
        // pendingTimestamp must have been set away from the sentinel value before any sample can
        // be emitted.
        StateChecks.checkState(this.pendingTimestamp != -9223372036854775807L);
        if (this.lastNalType == 182 && isEndOfFrame && this.sawHeader) {
            // A sample goes out only for last type 182 at frame end after a header; its size is
            // the distance from the last recorded position, e.g. 500 - 320 = 180. Type 179 leaves
            // the recorded position unchanged.
            int size = (int) (timeUs - this.lastPresentationTime);
            boolean isKeyFrame = this.frameIsKey;
            long j = this.pendingTimestamp;
            this.output.emit(j, isKeyFrame ? 1 : 0, size, nalType, null);
        }
        if (this.lastNalType != 179) {
            this.lastPresentationTime = timeUs;
        }
    }
}
