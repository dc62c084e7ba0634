package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that stores the result, marks the label and re-enters {@link FlowSource#collect}.
 */
public final class ResumeContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final FlowSource flow;

    public ResumeContinuation2(FlowSource flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
