package unnamed;

/** The listener a node hands itself to when it changes (Compose vector's invalidate listener). */
public abstract class OwnerRef implements Transform {
}
