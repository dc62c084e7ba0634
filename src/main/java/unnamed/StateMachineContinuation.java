/*
 * Resumption frame for a StateMachine: invokeSuspend saves the incoming result, sets the top bit
 * of label, and re-enters the owner's resume with this frame.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final StateMachine owner;

    public StateMachineContinuation(StateMachine owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.resume(null, this);
    }

}
