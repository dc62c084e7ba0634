package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Holder (R8 name) for kotlinx.coroutines.flow.SharedFlowKt: only the members the code calls. */
public final class ng5 {
    private ng5() {}

    /** MutableSharedFlow without replay; a null overflow stands for the default (suspend). */
    public static MutableSharedFlow a(int extraBufferCapacity, int defaults, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow != null ? onBufferOverflow : BufferOverflow.SUSPEND);
    }

    /** kotlinx's fuseSharedFlow (a ChannelFlowOperatorImpl over the flow); declared only, not in the tree. */
    public static cq1 b(cq1 flow, eq0 context, int capacity, z20 onBufferOverflow) {
        throw new UnsupportedOperationException("ng5.b: fuseSharedFlow's ChannelFlowOperatorImpl is not in the tree");
    }
}
