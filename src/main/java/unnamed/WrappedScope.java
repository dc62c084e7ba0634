package unnamed;

/** A scope a ScopeWrapper wraps. */
public interface WrappedScope {
}
