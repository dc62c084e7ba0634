package unnamed;

public final class ContinuationImpl2 extends ContinuationBase {
    public int label;
    public CallState savedState;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label to mark the call as being resumed.
        this.label |= 0x80000000;
        return SuspendOperations.execute(null, null, this);
    }

    public ContinuationImpl2(ContinuationRef completion) {
        super(completion);
    }
}
