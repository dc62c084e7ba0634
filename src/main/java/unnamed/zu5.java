package unnamed;

/**
 * appcompat's SupportActionModeWrapper.CallbackWrapper (R8 name), merged with a message channel:
 * the callback (d), context (q) and menu wrapper cache (y); and a message post.
 */
public abstract class zu5 {
    public Object d;
    public Object q;
    public Object y;

    /** getActionModeWrapper(mode). */
    public abstract ls5 E(x5 mode);

    /** Sends a message down the channel. */
    public abstract void y(Object message);
}
