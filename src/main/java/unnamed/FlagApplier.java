/*
 * A transform that sets a scope's enabled flag from a condition and returns the unit value.
 */
package unnamed;

public final class FlagApplier extends BaseTask implements Transform {
    public final boolean invert;
    public final ActionCompletion condition;

    public FlagApplier(ActionCompletion actionCompletion, boolean z) {
        super(1);
        this.invert = z;
        this.condition = actionCompletion;
    }

    @Override
    public final Object apply(Object obj) {
        ((MeasureScope2) obj).setEnabled(!this.invert && (Boolean) this.condition.evaluate());
        return UnitValue.INSTANCE;
    }
}
