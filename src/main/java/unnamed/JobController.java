package unnamed;

public final class JobController {
    public final StateStore store;

    public final ActivityFlags state;

    public JobHandle job;

    public JobController(StateStore controller) {
        this.store = controller;
        Boolean flag = false;
        this.state = new ActivityFlags(flag);
    }

    public final void reset() {
        Boolean flag = false;
        this.state.pending.setValue(flag);
    }

    /**
     * Active while either running or pending is true. reset() clears only pending.
     */
    public final boolean isActive() {
        ActivityFlags state = this.state;
        return ((Boolean) state.running.getValue()).booleanValue() || ((Boolean) state.pending.getValue()).booleanValue();
    }

    public final Object collect(CollectScope flow, AbstractSizedNode continuation) {
        UpdateCoroutine update = new UpdateCoroutine(this, null, 1);
        CollectCoroutine collector = new CollectCoroutine(this, update, flow, null, 1);
        StateStore store = this.store;
        store.getClass();
        Object result = CoroutineUtils.runInScope(new LoaderCoroutine(flow, store, collector, null, 4), continuation);
        // The suspension marker is passed through so the caller suspends. Any other result means
        // collection finished, and Unit is returned.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
