/*
 * Tracks the state of at most one snapshot-flow subscription. It keeps a pending value and tracked
 * set that commitPending publishes as the current ones under the base class lock. The constructor
 * advances the global snapshot state and adds an observer to SnapshotRegistry's apply observers,
 * and clear disposes that registration through observerHandle. reset drops the subscription and
 * pending data and then commits, which also nulls the current value and set.
 */
package unnamed;

public final class SingleSubscriptionManager extends SnapshotFlowManagerBase {
    public TrackedSet pendingSet;
    public SubscriptionKey subscription;
    public Object currentValue;
    public Object pendingValue;
    public TrackedSet currentSet;
    public final ApplyCallback callback = new ApplyCallback(3, this);
    public final ObserverHandle observerHandle;

    public SingleSubscriptionManager() {
        super(8);
        ObserverFunction observer = new ObserverFunction(28, this);
        SnapshotRegistry.advance(SnapshotRegistry.globalState);
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = CollectionUtil.plus(SnapshotRegistry.applyObservers, observer);
        }
        this.observerHandle = new ObserverHandle(24, observer);
    }

    @Override
    public final Transform subscribe(SubscriptionKey subscriptionKey) {
        // A key other than the one already held is reported through reportError; if that call
        // returns, the new key replaces the old one. The same callback is returned every time.
        SubscriptionKey current = this.subscription;
        if (current != null && !current.equals(subscriptionKey)) {
            ConcurrentUtils.reportError("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscriptionKey;
        return this.callback;
    }

    @Override
    public final void reset(FlowProducer flowProducer) {
        this.subscription = null;
        this.pendingValue = null;
        this.pendingSet = null;
        commitPending();
    }

    @Override
    public final void discardPending(SubscriptionKey subscriptionKey) {
        this.pendingValue = null;
        this.pendingSet = null;
    }

    /**
     * The two sets swap roles on each commit: with pending A and current B, current becomes A and
     * pending becomes B. If there was no current set, pending gets a fresh empty set.
     */
    @Override
    public final void commitPending() {
        synchronized (lock) {
            this.currentValue = this.pendingValue;
            if (this.pendingSet == null) {
                this.currentSet = null;
            } else {
                TrackedSet recycled = this.currentSet;
                if (recycled == null) {
                    TrackedSet empty = TrackedSets.EMPTY;
                    recycled = new TrackedSet();
                    this.currentSet = recycled;
                }
                this.currentSet = this.pendingSet;
                this.pendingSet = recycled;
            }
        }
    }

    @Override
    public final void clear() {
        // The observer registration is disposed first; the current fields are then cleared under
        // the lock that commitPending uses.
        this.observerHandle.dispose();
        this.pendingValue = null;
        this.pendingSet = null;
        synchronized (lock) {
            this.subscription = null;
            this.currentValue = null;
            this.currentSet = null;
        }
    }
}
