package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The suspend frame of ProducerFlow.collect (kotlinx's SafeFlow collect): its label, its result and the collector
 * it runs the block with; on resume it re-enters collect, which reads the collector from here.
 */
public final class CollectFrame extends ContinuationFrame {
    /** The collector collect is re-entered with: a resumed collect reads its collector from the frame instead. */
    private static final ItemSink RESUMED = new ItemSink() {
    };

    public final ProducerFlow flow;
    public int label;
    public Object result;
    public ContinuationFrame collector;

    public CollectFrame(ProducerFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    /** The context the collector is made with: the frame's own. */
    public CoroutineContext getFrameContext() {
        return getContext();
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(RESUMED, this);
    }
}
