package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A state flow cell (kotlinx's MutableStateFlow): update sets its value. */
public final class StateCell {
    public final MutableStateFlow flow;

    public StateCell(MutableStateFlow flow) {
        this.flow = flow;
    }

    public void update(Object expected, Object value) {
        flow.setValue(value);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    /** The cell's subscription count (MutableStateFlow.subscriptionCount; ContinuationTask kind 13). */
    public kotlinx.coroutines.flow.StateFlow<Integer> subscriptions() {
        return flow.getSubscriptionCount();
    }
}
