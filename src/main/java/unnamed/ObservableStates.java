package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** MutableStateFlow(value), as SizedLayoutModifier creates its constraints flow. */
public final class ObservableStates {
    private ObservableStates() {
    }

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
