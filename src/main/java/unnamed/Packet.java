package unnamed;

/** A post-quantum key's parameters base (R8 name): its scheme parameters and whether it is private. */
public abstract class Packet extends FlaggedOption {
    public final Object parameters;

    public Packet(Object parameters, boolean isPrivate) {
        super(isPrivate);
        this.parameters = parameters;
    }

    /** A public key's parameters (ByteDataPayload). */
    public Packet(PacketHeader header) {
        this(header, false);
    }
}
