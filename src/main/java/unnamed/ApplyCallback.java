package unnamed;

import kotlin.Unit;

/**
 * Read observers R8 merged into one class, told apart by kind. Kind 3: SingleSubscriptionManager's, which keeps the
 * first value read as pending and every other one in the pending set.
 */
public final class ApplyCallback implements Transform {
    public final int kind;
    public final Object target;

    public ApplyCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object read) {
        SingleSubscriptionManager manager = (SingleSubscriptionManager) target;
        if (manager.pendingValue == null) {
            manager.pendingValue = read;
        } else if (manager.pendingValue != read) {
            if (manager.pendingSet == null) {
                manager.pendingSet = new TrackedSet();
            }
            manager.pendingSet.add(read);
        }
        return Unit.INSTANCE;
    }
}
