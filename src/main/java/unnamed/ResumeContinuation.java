package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallbackAction owner;

    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Setting the sign bit tells owner.emit that this is a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }


    public ResumeContinuation(CallbackAction owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

}
