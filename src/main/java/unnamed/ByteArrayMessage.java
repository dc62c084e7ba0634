/*
 * A session packet whose superclass is built with the flag true and which holds a byte payload.
 */
package unnamed;

public final class ByteArrayMessage extends Packet {
    public final byte[] payload;

    public ByteArrayMessage(Session2 session, byte[] bytes) {
        super(session, true);
        this.payload = ByteArrays.copy(bytes);
    }
}
