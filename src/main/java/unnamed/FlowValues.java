package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** R8 holder of kotlinx.coroutines' MutableStateFlow.value setter. */
public final class FlowValues {
    private FlowValues() {
    }

    public static void set(MutableStateFlow flow, Object value) {
        flow.setValue(value);
    }
}
