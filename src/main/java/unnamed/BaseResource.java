package unnamed;

/** A post-quantum key's parameters base under another name (R8): Packet. */
public abstract class BaseResource extends Packet {
    /** The parameters again, under the name a DSA key's (DSAKeyParameters.params) is read by. */
    public final Object params;

    public BaseResource(Object parameters, boolean isPrivate) {
        super(parameters, isPrivate);
        this.params = parameters;
    }
}
