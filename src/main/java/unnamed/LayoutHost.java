package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Compose's snapshot-flow manager for several subscriptions (R8 name): each value read, with the subscription that
 * read it.
 */
public final class LayoutHost extends Manager {
    public final ArrayList items = new ArrayList();
    private final ArrayList pending = new ArrayList();
    private FlowProducer running;

    /** Done taking the entries of the manager it replaces. */
    public void finish() {
        items.trimToSize();
    }

    @Override
    public Transform attach(FlowProducer producer) {
        running = producer;
        return read -> {
            pending.add(new ValueAndContext(read, producer));
            return Unit.INSTANCE;
        };
    }

    @Override
    public void detach(FlowProducer producer) {
        pending.clear();
    }

    @Override
    public void recycle() {
        FlowProducer producer = running;
        items.removeIf(entry -> ((ValueAndContext) entry).context == producer);
        items.addAll(pending);
        pending.clear();
    }
}
