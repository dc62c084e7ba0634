package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holder for kotlinx.coroutines.flow.StateFlowKt: only the members the code calls. */
public final class MutableStateFlowFactory {
    private MutableStateFlowFactory() {}

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
