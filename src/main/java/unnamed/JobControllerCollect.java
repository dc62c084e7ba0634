package unnamed;

/**
 * JobController.collect, moved out unchanged (held out, see README): the collector lambda it launches
 * (CollectCoroutine) is not in the tree, and LoaderCoroutine (its case 4 runs the collection) is held out.
 */
final class JobControllerCollect {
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
