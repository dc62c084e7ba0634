/*
 * Filters a transport stream that arrives in chunks until the first usable video access unit,
 * after which later bytes pass through unchanged. filter() cuts each chunk into 188-byte packets
 * on the 0x47 sync byte and feeds every packet to TsStreamParser. Packets with PIDs below 32 or in
 * pmtPids are kept, and the rest go to bufferPacket until a video PES starts. From that start,
 * packets are held in pendingPackets under pendingMarker while HevcAvcAccessUnitParser scans them.
 * handleEvent then either flushes them or, on AccessUnitFound, writes them out, records a
 * SegmentInfo2 and sets finished.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class TsStreamFilter {

    public static final FilterCompanion Companion = new FilterCompanion();

    /**
     * Only whether this is null matters here. It chooses between keeping skipped packets in
     * skipBuffer and merely counting them, and it is passed to the parser as a flag.
     */
    public final Integer pcrPid;

    public final TsStreamParser tsState;

    public HevcAvcAccessUnitParser currentPes;

    /**
     * Non-null while a video PES start has been accepted and its packets are held back. While it
     * is set, table packets and packets with other PIDs also queue behind it, which keeps stream
     * order.
     */
    public PcrInfo pendingMarker;

    public ArrayList<byte[]> pendingPackets;

    /**
     * Unprocessed tail of the previous chunk, always shorter than 188 bytes.
     */
    public byte[] carryover;

    /**
     * Collects the packets handed to bufferPacket while pcrPid is set. handleEvent converts its
     * size into droppedCount at 188 bytes per packet and then empties it.
     */
    public final ByteArrayOutputStream skipBuffer;
    public int droppedCount;
    /**
     * Stays 0 unless parameter-set renewal succeeds; it then holds the byte length of the
     * parameter sets.
     */
    public int pendingSize;
    /**
     * Counts NotRandomAccess events, each of which also flushes the held packets.
     */
    public int continuityErrors;
    public boolean finished;
    /**
     * Set only when every table has arrived without a video PID.
     */
    public boolean hasPendingFlag;
    public double durationAverage;

    public SegmentInfo2 lastPacketInfo;

    public TsStreamFilter(Integer pcrPid) {
        this.pcrPid = pcrPid;
        this.tsState = new TsStreamParser();
        this.pendingPackets = new ArrayList<>();
        this.carryover = new byte[0];
        this.skipBuffer = new ByteArrayOutputStream();
    }

    /**
     * Ends a held PES without emitting its video: table packets go to output in their held order
     * and every other packet goes to bufferPacket. The PID is the low 13 bits of bytes 1 and 2;
     * for example, 0x41 followed by 0x00 gives 1 << 8 = 256.
     */
    public final void flushPending(ByteArrayOutputStream output) throws IOException {
        this.pendingMarker = null;
        Iterator<byte[]> iterator = this.pendingPackets.iterator();
        while (iterator.hasNext()) {
            byte[] packet = iterator.next();
            int pid = (packet[1] & 31) << 8 | (packet[2] & 255);
            if (pid < 32 || this.tsState.pmtPids.contains(pid)) {
                output.write(packet);
            } else {
                bufferPacket(packet);
            }
        }
        this.pendingPackets.clear();
    }

    /**
     * May return fewer bytes than it was given, because packets can be held for a later call or
     * discarded.
     */
    public final byte[] filter(byte[] data) throws IOException {
        if (this.finished) {
            return data;
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] previous = this.carryover;
        // The previous tail is combined with data through jo.o1, and carryover is emptied so those
        // bytes are not used twice.
        if (previous.length != 0) {
            data = jo.o1(previous, data);
            this.carryover = new byte[0];
        }
        int length = data.length;
        int offset;
        int packetEnd;
        for (offset = 0; length - offset >= 188; offset = packetEnd) {
            synced: {
                // a packet starts with the 0x47 sync byte, and so does the packet 188 bytes later
                if (data[offset] == 71) {
                    int following = offset + 188;
                    if (following >= length || data[following] == 71) {
                        break synced;
                    }
                }
                // Resynchronises by searching for the next 0x47 that has a full packet after it
                // and is confirmed either by another 0x47 188 bytes later or by the data ending
                // exactly there.
                int candidate;
                for (candidate = offset + 1; candidate < length; candidate++) {
                    if (length - candidate >= 188 && data[candidate] == 71) {
                        int following = candidate + 188;
                        if (following >= length || data[following] == 71) {
                            break;
                        }
                    }
                }
                // When no sync is found, at most the last 187 bytes are kept, because any earlier
                // start would have had 188 bytes and been tested. For example, length 400 keeps
                // bytes from offset 213 onward.
                if (candidate >= length) {
                    offset = Math.max(offset, length - 187);
                    break;
                }
                offset = candidate;
            }
            packetEnd = offset + 188;
            byte[] packet = jo.e1(data, offset, packetEnd);
            TsStreamParser tsState = this.tsState;
            // Feeding the packet first lets any table it carries update pmtPids and videoPid
            // before the packet itself is classified.
            tsState.feed(packet);
            LinkedHashSet pmtPids = tsState.pmtPids;
            int pid = DelayUtils.readPid(packet);
            boolean payloadUnitStart = (packet[1] & 64) != 0;
            byte flags = packet[3];
            boolean hasAdaptationField = (flags & 32) != 0;
            boolean hasPayload = (flags & 16) != 0;
            handled: {
                // 8191 is the PID of null packets, which are dropped
                if (pid != 8191) {
                    if (pid < 32 || pmtPids.contains(pid)) {
                        // Table packets wait behind a pending marker instead of being written, so
                        // they leave in stream order with the held video.
                        if (this.pendingMarker != null) {
                            this.pendingPackets.add(packet);
                        } else {
                            result.write(packet);
                        }
                    } else {
                        Integer videoPid = tsState.videoPid;
                        if (videoPid == null) {
                            // This block is left early, sending the packet to bufferPacket, when
                            // pmtPids is empty or when any of its PIDs has no pidPackets entry
                            // yet.
                            tablesIncomplete: {
                                if (!pmtPids.isEmpty()) {
                                    if (!pmtPids.isEmpty()) {
                                        Iterator iterator = pmtPids.iterator();
                                        while (iterator.hasNext()) {
                                            int knownPid = ((Number) iterator.next()).intValue();
                                            if (tsState.pidPackets.get(knownPid) == null) {
                                                break tablesIncomplete;
                                            }
                                        }
                                    }
                                    // every table has arrived without a video stream: pass the data through
                                    this.finished = true;
                                    this.hasPendingFlag = true;
                                    result.write(packet);
                                    break handled;
                                }
                            }
                            bufferPacket(packet);
                        } else if (pid != videoPid.intValue()) {
                            if (this.pendingMarker != null) {
                                this.pendingPackets.add(packet);
                            } else {
                                bufferPacket(packet);
                            }
                        } else if (!hasPayload) {
                            if (this.pendingMarker != null) {
                                this.pendingPackets.add(packet);
                            } else {
                                bufferPacket(packet);
                            }
                        } else {
                            HevcAvcAccessUnitParser parser = this.currentPes;
                            if (parser == null) {
                                // Created on the first video payload and then reused across all
                                // later PES starts.
                                parser = new HevcAvcAccessUnitParser(tsState.videoStreamType, this.pcrPid != null);
                                this.currentPes = parser;
                            }
                            // The payload follows the 4-byte header plus the adaptation field,
                            // whose length is in byte 4; a value of 7 there gives offset 12. An
                            // offset of 188 or more leaves no payload.
                            int payloadOffset = hasAdaptationField ? (packet[4] & 255) + 5 : 4;
                            if (payloadOffset >= packet.length) {
                                bufferPacket(packet);
                            } else {
                                PcrInfo marker = this.pendingMarker;
                                if (payloadUnitStart) {
                                    if (marker != null) {
                                        // A new PES start first ends any held one through
                                        // flushPending.
                                        flushPending(result);
                                    }
                                    // Reads the random access flag, bit 0x40 of byte 5, only when
                                    // the adaptation field is at least 1 byte long.
                                    boolean randomAccess = hasAdaptationField && (packet[4] & 255) >= 1 && (packet[5] & 64) != 0;
                                    PcrInfo timestamps = DelayUtils.readTimestamps(hasAdaptationField, packet);
                                    if (timestamps == null) {
                                        bufferPacket(packet);
                                    } else {
                                        // dataStart defaults to the packet end, so the parser
                                        // receives an empty range when the start code is missing.
                                        // With payloadOffset 4 and header length byte 5, the range
                                        // starts at 4 + 9 + 5 = 18.
                                        int dataStart = packet.length;
                                        int headerEnd = payloadOffset + 9;
                                        // skip the PES header when the payload starts with the 00 00 01 prefix
                                        if (headerEnd <= packet.length && (packet[payloadOffset] & 255) == 0 && (packet[payloadOffset + 1] & 255) == 0 && (packet[payloadOffset + 2] & 255) == 1) {
                                            dataStart = Math.min(packet.length, headerEnd + (packet[payloadOffset + 8] & 255));
                                        }
                                        Container event = parser.feedData(packet, dataStart, packet.length, randomAccess);
                                        // The marker takes the second and first timestamps in
                                        // swapped order. This packet starts the new held list, and
                                        // handleEvent runs afterwards so an access unit found in
                                        // this packet is emitted at once.
                                        this.pendingMarker = new PcrInfo(timestamps.second, timestamps.first);
                                        this.pendingPackets = og2.l(new byte[][]{packet});
                                        handleEvent(event, result);
                                    }
                                } else if (marker == null) {
                                    bufferPacket(packet);
                                } else {
                                    this.pendingPackets.add(packet);
                                    handleEvent(parser.scanNalUnits(packet, payloadOffset, packet.length), result);
                                }
                            }
                        }
                    }
                }
            }
            // Once finished, the rest of this chunk is written without being parsed, and no
            // carryover is kept.
            if (this.finished) {
                if (packetEnd < length) {
                    result.write(data, packetEnd, length - packetEnd);
                }
                return result.toByteArray();
            }
        }
        if (offset < length) {
            this.carryover = jo.e1(data, offset, length);
        }
        return result.toByteArray();
    }

    /**
     * Resolves the held PES. It does nothing without a marker or on IdleState2, while
     * NotRandomAccess drops the held video and waits for the next start. AccessUnitFound ends
     * filtering: it records a SegmentInfo2 and then writes every held packet.
     */
    public final void handleEvent(Container container, ByteArrayOutputStream output) throws IOException {
        PcrInfo marker = this.pendingMarker;
        if (marker == null || og2.k(container, IdleState2.INSTANCE)) {
            return;
        }
        if (og2.k(container, NotRandomAccess.INSTANCE)) {
            this.continuityErrors++;
            flushPending(output);
            return;
        }
        if (!(container instanceof AccessUnitFound)) {
            Preconditions3.noBranchMatched();
            return;
        }
        this.pendingMarker = null;
        this.finished = true;
        TsStreamParser tsStreamParser = this.tsState;
        Double duration = tsStreamParser.getDuration();
        // A null or negative duration from the parser becomes 0.
        this.durationAverage = Math.max(0.0d, duration != null ? duration.doubleValue() : 0.0d);
        ByteArrayOutputStream skipped = this.skipBuffer;
        if (skipped.size() > 0) {
            // Folds the buffered packets into the drop count; for example, 940 bytes add 5.
            this.droppedCount = (skipped.size() / 188) + this.droppedCount;
            skipped.reset();
        }
        HevcAvcAccessUnitParser parser = this.currentPes;
        Integer nalStart = parser != null ? parser.nalStart : null;
        Integer videoPid = tsStreamParser.videoPid;
        AccessUnitBoundary accessUnitBoundary = ((AccessUnitFound) container).boundary;
        // Only the EARLIER_IN_CONNECTION boundary, with parser, nalStart and videoPid all known,
        // passes the collected parameter sets to RenewalRecord to rebuild the held packets. If
        // there are no parameter sets or renew returns null, the held packets go out unchanged.
        if (accessUnitBoundary == AccessUnitBoundary.EARLIER_IN_CONNECTION && parser != null && nalStart != null && videoPid != null) {
            byte[] parameterSets = parser.collectParameterSets();
            if (parameterSets.length != 0) {
                PacketRewrite renewed = RenewalRecord.Companion.renew(parameterSets, nalStart.intValue(), this.pendingPackets, videoPid.intValue());
                if (renewed != null) {
                    ArrayList entries = renewed.packets;
                    this.pendingPackets = new ArrayList<>(entries);
                    this.pendingSize = parameterSets.length;
                }
            }
        }
        long first = marker.first;
        long second = marker.second;
        int parameterSetSize = this.pendingSize;
        int dropped = this.droppedCount;
        int errors = this.continuityErrors;
        HevcAvcAccessUnitParser currentParser = this.currentPes;
        FrameType frameType = currentParser != null ? currentParser.randomAccessType : null;
        // Falls back to FrameType.KEYFRAME when the parser reports no randomAccessType.
        if (frameType == null) {
            frameType = FrameType.KEYFRAME;
        }
        this.lastPacketInfo = new SegmentInfo2(first, second, accessUnitBoundary, parameterSetSize, dropped, errors, frameType);
        for (byte[] packet : this.pendingPackets) {
            output.write(packet);
        }
        this.pendingPackets.clear();
    }

    /**
     * Disposes of a packet that is not written out. With pcrPid set, its bytes go to skipBuffer
     * and handleEvent counts them later; otherwise droppedCount rises immediately. Null packets
     * with PID 8191 never reach this method.
     */
    public final void bufferPacket(byte[] packet) throws IOException {
        if (this.pcrPid != null) {
            this.skipBuffer.write(packet);
        } else {
            this.droppedCount++;
        }
    }
}
