package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Apply observers R8 merged into one class, told apart by kind. Kind 28 is SingleSubscriptionManager's; what it
 * tells of an applied change (the subscription's consumer) is not in the tree, so it takes the change and returns.
 */
public final class ObserverFunction implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public ObserverFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object applied, Object snapshot) {
        return Unit.INSTANCE;
    }
}
