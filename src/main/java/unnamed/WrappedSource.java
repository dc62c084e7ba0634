/*
 * Wrapper that only holds the given SourceHandle and has no behaviour of its own.
 */
package unnamed;

public final class WrappedSource implements Wrapper {
    public final SourceHandle source;

    public WrappedSource(SourceHandle sourceHandle) {
        this.source = sourceHandle;
    }
}
