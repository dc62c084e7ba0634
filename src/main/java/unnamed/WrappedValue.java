package unnamed;

/** A value a wrapper delegates to. */
public interface WrappedValue {
}
