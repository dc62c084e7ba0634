package unnamed;

/**
 * Holds one SharedState, created when the class is initialised and reached through the static
 * field shared.
 */
public abstract class SharedHolder2 {
    public static final SharedState shared = new SharedState();
}
