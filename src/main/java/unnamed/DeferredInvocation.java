/*
 * Deferred completion that, when run, calls a two-argument callback with the two values held in
 * its argument object and yields the unit value.
 */
package unnamed;

public final class DeferredInvocation implements ActionCompletion {
    public final int stage;
    public final BiCallback target;
    /**
     * Supplies first and second, which are passed to target in that order.
     */
    public final StepArgs args;

    public DeferredInvocation(BiCallback target, StepArgs args, int stage) {
        this.stage = stage;
        this.target = target;
        this.args = args;
    }

    @Override
    public final Object run() {
        int currentStage = this.stage;
        Object result;
        // Every stage, including any value outside 0 to 3, makes the same call and returns the
        // unit value, so stage does not change the outcome.
        switch (currentStage) {
            case 0:
                this.target.invoke(this.args.first, this.args.second);
                result = UnitValue.INSTANCE;
                break;
            case 1:
                this.target.invoke(this.args.first, this.args.second);
                result = UnitValue.INSTANCE;
                break;
            case 2:
                this.target.invoke(this.args.first, this.args.second);
                result = UnitValue.INSTANCE;
                break;
            case 3:
                this.target.invoke(this.args.first, this.args.second);
                result = UnitValue.INSTANCE;
                break;
            default:
                this.target.invoke(this.args.first, this.args.second);
                result = UnitValue.INSTANCE;
        }

        return result;
    }
}
