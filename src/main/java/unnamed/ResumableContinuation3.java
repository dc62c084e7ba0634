/*
 * A continuation whose r method records the value it is resumed with, sets the top bit of label,
 * and runs Objects2.runSuspending on itself. It then always reports COROUTINE_SUSPENDED to its
 * caller.
 */
package unnamed;

public final class ResumableContinuation3 extends io0 {
    public int label;
    public Object result;

    public ResumableContinuation3(kotlin.coroutines.Continuation valueSink) {
        super(valueSink);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE turns on only the sign bit, so the lower bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        Objects2.runSuspending(this);
        return oq0.COROUTINE_SUSPENDED;
    }
}
