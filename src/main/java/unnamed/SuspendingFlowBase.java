package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * kotlinx's ChannelFlow (R8 name) as its operator copy (FlowCollectorWrapper) extends it: its context, capacity (state;
 * -3 is OPTIONAL_CHANNEL) and overflow policy. Its collect through a produced channel is not in the tree.
 */
public abstract class SuspendingFlowBase {
    public final CoroutineContext2 context;
    public final int state;
    public final BufferOverflow onBufferOverflow;

    public SuspendingFlowBase(CoroutineContext2 context, int state, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.state = state;
        this.onBufferOverflow = onBufferOverflow;
    }

    public Object collect(ItemSink collector, Continuation continuation) {
        throw new UnsupportedOperationException("SuspendingFlowBase.collect: ChannelFlow's produceImpl is not in the tree");
    }

    /** collectTo: sends the upstream's values into the producer scope. */
    public abstract Object emit(StandaloneCoroutine scope, Continuation continuation);
}
