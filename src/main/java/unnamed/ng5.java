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
}
