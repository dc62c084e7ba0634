package unnamed;

/** Base of the scope wrappers: holds the wrapped scope. */
public abstract class ScopeWrapperBase {
    public final WrappedScope scope;

    public ScopeWrapperBase(WrappedScope scope) {
        this.scope = scope;
    }
}
