package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/** Puts the parameter sets an earlier access unit sent in front of a start picture that lacks them (TsStreamFilter). */
public final class RenewalRecord {
    public static final Companion Companion = new Companion();

    private RenewalRecord() {}

    public static final class Companion {
        /**
         * [packets] start with the PES that holds the start picture; [nalStart] is where its slice
         * begins in that PES's data. The packets of [videoPid] are built again with [parameterSets]
         * in front of the slice (the PES length grows with them; the continuity counters are set so
         * that the last rebuilt packet has the last old one's, and the stream goes on without a gap);
         * the others keep their places. Null when the PES can't be rebuilt.
         */
        public PacketRewrite renew(byte[] parameterSets, int nalStart, ArrayList<byte[]> packets, int videoPid) {
            ArrayList<Integer> video = new ArrayList<>();
            for (int i = 0; i < packets.size(); i++) {
                if (DelayUtils.readPid(packets.get(i)) == videoPid) video.add(i);
            }
            if (video.isEmpty()) return null;
            byte[] first = packets.get(video.get(0));
            int payloadOffset = (first[3] & 32) != 0 ? (first[4] & 255) + 5 : 4;
            if (payloadOffset + 9 > first.length) return null;
            int dataStart = Math.min(first.length, payloadOffset + 9 + (first[payloadOffset + 8] & 255));
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(first, dataStart, first.length - dataStart);
            for (int k = 1; k < video.size(); k++) {
                byte[] packet = packets.get(video.get(k));
                int offset = (packet[3] & 32) != 0 ? (packet[4] & 255) + 5 : 4;
                if ((packet[3] & 16) != 0 && offset < packet.length) data.write(packet, offset, packet.length - offset);
            }
            byte[] es = data.toByteArray();
            if (nalStart < 0 || nalStart > es.length) return null;
            byte[] header = jo.e1(first, payloadOffset, dataStart);
            int pesLength = (header[4] & 255) << 8 | (header[5] & 255);
            if (pesLength != 0) {
                int grown = pesLength + parameterSets.length;
                if (grown > 65535) grown = 0;
                header[4] = (byte) (grown >> 8);
                header[5] = (byte) grown;
            }
            ByteArrayOutputStream pes = new ByteArrayOutputStream();
            pes.write(header, 0, header.length);
            pes.write(es, 0, nalStart);
            pes.write(parameterSets, 0, parameterSets.length);
            pes.write(es, nalStart, es.length - nalStart);
            byte[] stream = pes.toByteArray();
            if (stream.length < first.length - payloadOffset) return null;

            ArrayList<byte[]> rebuilt = new ArrayList<>();
            byte[] head = jo.e1(first, 0, first.length);
            System.arraycopy(stream, 0, head, payloadOffset, head.length - payloadOffset);
            rebuilt.add(head);
            int pos = head.length - payloadOffset;
            while (pos < stream.length) {
                int left = stream.length - pos;
                byte[] packet = new byte[188];
                packet[0] = 71;
                packet[1] = (byte) ((videoPid >> 8) & 31);
                packet[2] = (byte) videoPid;
                if (left >= 184) {
                    packet[3] = 16;
                    System.arraycopy(stream, pos, packet, 4, 184);
                    pos += 184;
                } else {
                    // The last packet is filled up with an adaptation field of stuffing bytes.
                    int fieldLength = 183 - left;
                    packet[3] = 48;
                    packet[4] = (byte) fieldLength;
                    if (fieldLength > 0) {
                        packet[5] = 0;
                        for (int i = 6; i < 5 + fieldLength; i++) packet[i] = (byte) 255;
                    }
                    System.arraycopy(stream, pos, packet, 5 + fieldLength, left);
                    pos += left;
                }
                rebuilt.add(packet);
            }
            int lastCounter = packets.get(video.get(video.size() - 1))[3] & 15;
            for (int k = 0; k < rebuilt.size(); k++) {
                byte[] packet = rebuilt.get(k);
                packet[3] = (byte) ((packet[3] & 0xf0) | ((lastCounter - (rebuilt.size() - 1 - k)) & 15));
            }

            ArrayList<byte[]> result = new ArrayList<>();
            int next = 0;
            int last = video.get(video.size() - 1);
            for (int i = 0; i < packets.size(); i++) {
                if (DelayUtils.readPid(packets.get(i)) != videoPid) {
                    result.add(packets.get(i));
                } else if (next < rebuilt.size()) {
                    result.add(rebuilt.get(next++));
                }
                if (i == last) {
                    while (next < rebuilt.size()) result.add(rebuilt.get(next++));
                }
            }
            return new PacketRewrite(result, video.size(), rebuilt.size() - video.size());
        }
    }
}
