/*
 * Feeds MPEG transport stream bytes through TsStreamFilter and checks both what it lets out and
 * what it records in lastPacketInfo. The first test uses the capture news.ts, cut into 188-byte
 * packets and joined part-way through a picture. The second builds H.264 video packets by hand
 * with videoPacket and pes, to cover a keyframe that lacks its parameter sets. filterInChunks
 * hands the data over in 1000-byte slices that do not line up with packet boundaries, so the
 * filter must carry partial packets from one call to the next.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.Test;

/** The relay's start filter: holds a stream back until a picture it can start with. */
public class TsStreamFilterTest {
    /**
     * Read once when the class loads; a missing file stops the class from loading.
     */
    private static final byte[] NEWS = read();

    private static byte[] read() {
        try {
            return Files.readAllBytes(Path.of("src/test/resources/iptv/live/news.ts"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Indexes count 188-byte transport packets with the end exclusive: packets(54, 110) is 56
     * packets, bytes 10152 up to 20680.
     */
    private static byte[] packets(int from, int to) {
        return Arrays.copyOfRange(NEWS, from * 188, to * 188);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    private static byte[] filterInChunks(TsStreamFilter filter, byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 1000 is not a multiple of 188, so most packets arrive split across two calls.
        for (int i = 0; i < data.length; i += 1000) {
            out.write(filter.filter(Arrays.copyOfRange(data, i, Math.min(data.length, i + 1000))));
        }
        return out.toByteArray();
    }

    @Test
    public void aStreamJoinedMidPictureStartsAtTheNextKeyframeWithItsTables() throws Exception {
        // The tables (SDT, PAT, PMT), then the stream from the middle of the first picture on:
        // the second keyframe's PES starts at packet 54 (byte 10152).
        byte[] joined = concat(packets(0, 3), packets(8, 110));
        TsStreamFilter filter = new TsStreamFilter(null);
        byte[] out = filterInChunks(filter, joined);

        assertTrue(filter.finished);
        assertArrayEquals(packets(0, 3), Arrays.copyOfRange(out, 0, 3 * 188));
        byte[] tail = packets(54, 110);
        assertArrayEquals(tail, Arrays.copyOfRange(out, out.length - tail.length, out.length));
        // Between them only the repeated tables pass; every video and audio packet before the keyframe is dropped.
        for (int offset = 3 * 188; offset < out.length - tail.length; offset += 188) {
            // The 13-bit PID is the low five bits of header byte 1 followed by byte 2.
            int pid = (out[offset + 1] & 31) << 8 | (out[offset + 2] & 255);
            assertTrue("pid " + pid, pid < 32 || pid == 4096);
        }
        assertEquals(AccessUnitBoundary.IN_ACCESS_UNIT, filter.lastPacketInfo.boundary);
        assertEquals(FrameType.KEYFRAME, filter.lastPacketInfo.frameType);
        assertEquals(0, filter.lastPacketInfo.parameterSetBytes);
        // More than 20 packets lay between the cut and the keyframe at packet 54, and all of them
        // were dropped.
        assertTrue(filter.lastPacketInfo.droppedPackets > 20);
    }

    /**
     * Builds one 188-byte packet: sync byte 0x47, the payload-unit-start bit 0x40 when start is
     * set, a payload-only flag with the 4-bit continuity counter in byte 3, the payload from byte
     * 4 and 0x11 filler after it.
     */
    private static byte[] videoPacket(boolean start, int counter, byte[] payload) {
        byte[] packet = new byte[188];
        Arrays.fill(packet, (byte) 0x11);
        packet[0] = 0x47;
        packet[1] = (byte) (start ? 0x41 : 0x01);
        packet[2] = 0x00;
        packet[3] = (byte) (0x10 | counter);
        System.arraycopy(payload, 0, packet, 4, payload.length);
        return packet;
    }

    /**
     * Wraps data in a PES header for a video stream that carries only a PTS: nine fixed bytes,
     * then the 33-bit timestamp spread over five bytes with marker bits. The payload therefore
     * starts 14 bytes into the PES.
     */
    private static byte[] pes(long pts, byte[] data) {
        byte[] header = {0, 0, 1, (byte) 0xe0, 0, 0, (byte) 0x80, (byte) 0x80, 5,
                (byte) (0x21 | (pts >> 29) & 0x0e), (byte) (pts >> 22), (byte) (0x01 | (pts >> 14) & 0xfe),
                (byte) (pts >> 7), (byte) (0x01 | (pts << 1) & 0xfe)};
        return concat(header, data);
    }

    @Test
    public void aKeyframeWithoutParameterSetsGetsThoseOfAnEarlierPicture() throws Exception {
        byte[] sps = {0, 0, 0, 1, 0x67, 0x64, 0x00, 0x1f, (byte) 0xac, 0x2c, (byte) 0xa4, 0x02, (byte) 0x80};
        byte[] pps = {0, 0, 0, 1, 0x68, (byte) 0xeb, (byte) 0xe3, (byte) 0xcb};
        byte[] slice = {0, 0, 0, 1, 0x41, (byte) 0x9a, 0x22};
        byte[] idr = {0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84};
        // A P picture that carries SPS and PPS, then a keyframe in two packets without them.
        byte[] picture = videoPacket(true, 3, pes(90000, concat(sps, pps, slice)));
        // PTS 93600 on the 90 kHz clock is 3600 ticks, 40 ms, after the P picture's 90000.
        byte[] keyframe = videoPacket(true, 4, pes(93600, idr));
        byte[] keyframeRest = videoPacket(false, 5, new byte[0]);
        byte[] stream = concat(packets(1, 3), picture, keyframe, keyframeRest);

        TsStreamFilter filter = new TsStreamFilter(null);
        byte[] out = filterInChunks(filter, stream);

        SegmentInfo2 start = filter.lastPacketInfo;
        // The parameter sets come from the P picture, whose packet is the one dropped:
        // parameterSetBytes is 13 + 8 = 21.
        assertEquals(AccessUnitBoundary.EARLIER_IN_CONNECTION, start.boundary);
        assertEquals(sps.length + pps.length, start.parameterSetBytes);
        assertEquals(1, start.droppedPackets);
        assertEquals(1, start.continuityErrors);
        assertEquals(93600, start.second);
        // PAT and PMT, the keyframe's PES built again over two packets, then the rest as it came.
        assertEquals(5 * 188, out.length);
        assertArrayEquals(packets(1, 3), Arrays.copyOfRange(out, 0, 2 * 188));
        // The payload starts at byte 18, after 4 bytes of packet header and the 14-byte PES
        // header, and holds SPS, PPS and the IDR slice in that order.
        byte[] rebuilt = Arrays.copyOfRange(out, 2 * 188, 3 * 188);
        // 0x41 is the start bit plus the same PID high bits as the input video packets.
        assertEquals(0x41, rebuilt[1] & 0xff);
        assertArrayEquals(concat(sps, pps, idr), Arrays.copyOfRange(rebuilt, 18, 18 + sps.length + pps.length + idr.length));
        // The continuity counters run 3, 4 into the untouched packet 5.
        assertEquals(3, rebuilt[3] & 15);
        assertEquals(4, out[3 * 188 + 3] & 15);
        assertArrayEquals(keyframeRest, Arrays.copyOfRange(out, 4 * 188, 5 * 188));
    }
}
