package unnamed;

/** The context a value is bound to. */
public interface ValueContext {
}
