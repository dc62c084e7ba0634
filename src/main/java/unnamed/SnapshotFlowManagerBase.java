/*
 * Maps Manager's callbacks onto abstract per-key steps: attach subscribes the producer, detach
 * discards its pending work, and recycle commits whatever is pending. Subclasses supply those
 * steps plus reset and clear, with one lock object per instance.
 */
package unnamed;

/** The snapshot-flow manager base as SingleSubscriptionManager extends it: its lock and its per-key steps. */
public abstract class SnapshotFlowManagerBase extends Manager {
    public final int kind;
    public final Object lock = new Object();

    public SnapshotFlowManagerBase(int kind) {
        this.kind = kind;
    }

    public abstract Transform subscribe(SubscriptionKey subscriptionKey);

    public abstract void reset(FlowProducer flowProducer);

    public abstract void discardPending(SubscriptionKey subscriptionKey);

    public abstract void commitPending();

    public abstract void clear();

    @Override
    public Transform attach(FlowProducer producer) {
        // The producer is passed as its own subscription key, so a FlowProducer is a
        // SubscriptionKey.
        return subscribe(producer);
    }

    @Override
    public void detach(FlowProducer producer) {
        discardPending(producer);
    }

    @Override
    public void recycle() {
        commitPending();
    }
}
