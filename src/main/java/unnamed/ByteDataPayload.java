/*
 * A Packet that carries a byte array, kept as returned by ByteArrays.copy, next to the header
 * passed to Packet.
 */
package unnamed;

public final class ByteDataPayload extends Packet {

    public final byte[] data;

    public ByteDataPayload(PacketHeader header, byte[] data) {
        super(header);
        this.data = ByteArrays.copy(data);
    }
}
