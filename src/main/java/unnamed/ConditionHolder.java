/*
 * Bundles a pending measure result with its owning scope and a dispatcher; the holder is valid
 * only while the owner's node stays attached.
 */
package unnamed;

public final class ConditionHolder implements OwnerScopeCheck {
    public final MeasureScope owner;
    public final Intervener dispatcher;

    public MeasureResult pendingValue;

    public ConditionHolder(MeasureResult measureResult, MeasureScope ownerScope, Intervener intervener) {
        this.pendingValue = measureResult;
        this.owner = ownerScope;
        this.dispatcher = intervener;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return owner.getOwnerNode().isAttached();
    }
}
