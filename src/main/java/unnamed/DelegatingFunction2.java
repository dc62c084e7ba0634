package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Function object that, when invoked with a Composer and a change value, runs the held
 * ActionContent on the held OrderInput and returns UnitValue.INSTANCE.
 */
public final class DelegatingFunction2 implements rx1 {
    public final int kind;
    public final ActionContent handler;
    public final OrderInput orderInput;

    public DelegatingFunction2(ActionContent handler, OrderInput orderInput, int dummy, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.orderInput = orderInput;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        int kindTemp = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        OrderInput orderInputTemp = this.orderInput;
        ActionContent actionHandler = this.handler;

        // Both arguments arrive as Object: composer must be a Composer and changed an Integer, or
        // the casts throw ClassCastException.
        Composer composer1 = (Composer) composer;
        int intValue1 = ((Integer) changed).intValue();

        switch (kindTemp) {
            case 0:
                // The handler's third argument is always AppUtils2.spreadBits(7), whatever changed
                // value was passed in.
                actionHandler.run(orderInputTemp, composer1, AppUtils2.spreadBits(7));
                return result;
            default:
                actionHandler.run(orderInputTemp, composer1, AppUtils2.spreadBits(7));
                return result;
        }
    }
}
