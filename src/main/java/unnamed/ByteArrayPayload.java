/*
 * A Packet for a session that holds the byte array returned by ByteUtils.copy of the input.
 */
package unnamed;

public final class ByteArrayPayload extends Packet {
    public final byte[] data;

    public ByteArrayPayload(Session2 session, byte[] data) {
        super(session, false);
        this.data = ByteUtils.copy(data);
    }
}
