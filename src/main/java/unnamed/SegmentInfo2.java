package unnamed;

/** Where TsStreamFilter let the stream start: the marker's time stamps, the boundary, what it inserted and dropped. */
public final class SegmentInfo2 {
    public final long first;
    public final long second;
    public final AccessUnitBoundary boundary;
    public final int parameterSetBytes;
    public final int droppedPackets;
    public final int continuityErrors;
    public final FrameType frameType;

    public SegmentInfo2(long first, long second, AccessUnitBoundary boundary, int parameterSetBytes, int droppedPackets, int continuityErrors, FrameType frameType) {
        this.first = first;
        this.second = second;
        this.boundary = boundary;
        this.parameterSetBytes = parameterSetBytes;
        this.droppedPackets = droppedPackets;
        this.continuityErrors = continuityErrors;
        this.frameType = frameType;
    }
}
