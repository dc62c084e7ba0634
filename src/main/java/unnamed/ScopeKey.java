package unnamed;

/**
 * The scope part of a {@link SourceKey} (R8 name); the key only compares and hashes it.
 */
public interface ScopeKey {
}
