package unnamed;

/** The PES a PesStreamWriter wrote last: its PTS and DTS (90 kHz) and where its access unit began. */
public final class PesPacket {
    public final long timestamp;
    public final long decodeTimestamp;
    public final AccessUnitBoundary boundary;

    public PesPacket(long timestamp, long decodeTimestamp, AccessUnitBoundary boundary) {
        this.timestamp = timestamp;
        this.decodeTimestamp = decodeTimestamp;
        this.boundary = boundary;
    }
}
