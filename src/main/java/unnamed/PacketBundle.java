package unnamed;

import java.util.List;

/** One PES waiting to be written: its PTS and DTS (90 kHz) and its samples (byte arrays, in order). */
public final class PacketBundle {
    public final long timestamp;
    public final long decodeTimestamp;
    public final List samples;

    public PacketBundle(long timestamp, long decodeTimestamp, List samples) {
        this.timestamp = timestamp;
        this.decodeTimestamp = decodeTimestamp;
        this.samples = samples;
    }
}
