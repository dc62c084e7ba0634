/*
 * Supplies SessionState2's name by returning the wrapped ScopeOwner's current rect on every call.
 */
package unnamed;

public final class OwnerScopeProvider extends SessionState2 {
    public final ScopeOwner owner;

    public OwnerScopeProvider(ScopeOwner scopeOwner) {
        this.owner = scopeOwner;
    }

    @Override // unnamed.SessionState2
    public final Rect2 name() {
        return this.owner.getRect();
    }
}
