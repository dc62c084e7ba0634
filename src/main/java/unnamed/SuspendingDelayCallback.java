/*
 * Continuation frame that records the resumed result and sets the sign bit of label to mark a
 * resumption. It then re-enters DelayProvider.delay with two zero arguments and itself.
 */
package unnamed;

public final class SuspendingDelayCallback extends io0 {
    public Object result;
    public final DelayProvider target;
    public int label;

    public SuspendingDelayCallback(DelayProvider delayProvider, io0 continuation) {
        super(continuation);
        this.target = delayProvider;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.delay(0L, 0L, this);
    }
}
