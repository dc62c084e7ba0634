package unnamed;

/** A value bound to a context. */
public interface ContextualValue {
}
