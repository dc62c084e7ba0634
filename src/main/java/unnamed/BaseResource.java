package unnamed;

/** A post-quantum key's parameters base under another name (R8): Packet. */
public abstract class BaseResource extends Packet {
    public BaseResource(Object parameters, boolean isPrivate) {
        super(parameters, isPrivate);
    }
}
