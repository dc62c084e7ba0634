/*
 * A concrete final subclass that hands its wrapped scope unchanged to ScopeWrapperBase.
 */
package unnamed;

public final class ScopeWrapper extends ScopeWrapperBase {
    public ScopeWrapper(WrappedScope scope) {
        super(scope);
    }
}
