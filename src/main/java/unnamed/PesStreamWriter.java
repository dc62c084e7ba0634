/*
 * Tracks one stream by pid and turns 33-bit timestamps into a running total in seconds. When an
 * access unit is confirmed, it writes the pending bundle's sample bytes to an output stream.
 * writeSample needs pendingPacket set beforehand.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class PesStreamWriter {

    private static final PesStreamCompanionImpl Companion = new PesStreamCompanionImpl();
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final int pid;
    public final PacketBuffer buffer;
    public final ArrayList chunks;
    public PesPacket currentPacket;
    public byte[] payload;
    public PacketBundle pendingPacket;
    public Long rawPts;
    public Long rawDts;
    public Long lastRawPts;
    public Double ptsSeconds;
    public Double dtsSeconds;
    public int counter;
    public int discontinuityCount;

    public PesStreamWriter(int i, Integer num) {
        this.pid = i;
        this.chunks = new ArrayList();
        this.buffer = new PacketBuffer(num, false);
        this.payload = new byte[0];
    }

    // Timestamps are 33-bit values at 90 kHz; the delta to the last one is unwrapped into a signed range.
    public final void updateTimestamp(long j) {
        Long l = this.lastRawPts;
        if (l != null) {
            // Negative results are lifted by 2^33 and results at or above 2^32 are read as
            // negative, keeping the delta signed; e.g. 45000 ticks adds 0.5 s.
            long unwrap = MultiChoice.unwrap(j, 8589934592L, l.longValue());
            if (unwrap < 0) {
                unwrap += 8589934592L;
            }
            double d = (unwrap >= 4294967296L ? unwrap - 8589934592L : unwrap) / 90000.0d;
            // Only forward steps accumulate; the first call just records the raw value, and
            // ptsSeconds counts from 0.
            if (d > 0.0d) {
                this.ptsSeconds = Double.valueOf((this.ptsSeconds == null ? 0.0d : this.ptsSeconds.doubleValue()) + d);
            }
        }
        this.lastRawPts = Long.valueOf(j);
    }

    public final void writeSample(Container parsedPayload, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        PacketBundle packetBundle = this.pendingPacket;
        if (packetBundle == null) {
            return;
        }
        long j = packetBundle.timestamp;
        // A pending result keeps pendingPacket so a later call can write it.
        if (Objects2.isInstanceOf(parsedPayload, IdleState2.pending)) {
            return;
        }
        if (Objects2.isInstanceOf(parsedPayload, NotRandomAccess.instance)) {
            // A not-random-access result counts a discontinuity and drops the bundle unwritten.
            this.discontinuityCount++;
            if (this.pendingPacket != null) {
                this.pendingPacket = null;
                ((ArrayList) packetBundle.samples).size();
                return;
            }
            return;
        }
        if (!(parsedPayload instanceof AccessUnitFound)) {
            SharedFunctions.fail();
            return;
        }
        Long l = this.lastRawPts;
        if (l == null || l.longValue() != j) {
            updateTimestamp(j);
        }
        // Cleared before writing, so an IOException from the stream leaves the bundle dropped.
        this.pendingPacket = null;
        this.currentPacket = new PesPacket(packetBundle.timestamp, packetBundle.decodeTimestamp, ((AccessUnitFound) parsedPayload).boundary);
        for (Object sample : (ArrayList) packetBundle.samples) {
            byteArrayOutputStream.write((byte[]) sample);
        }
    }
}
