/*
 * Builds and refreshes a ComponentState node from one shared ValueSource. create makes a fresh
 * node and attaches a DelegateHolder whose handler is an OwnerRef pointing back at that node;
 * update only swaps the source on an existing node. Equality uses the source's identity and the
 * hash uses the source's hash, so two factories built on the same source instance compare equal.
 */
package unnamed;

final class BoundFactory extends NodeElement {

    public final ValueSource source;

    public BoundFactory(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public final ComposableNode create() {
        ComponentState componentState = new ComponentState();
        componentState.source = this.source;
        OwnerRef eventHandler = new OwnerRef(2, componentState);
        DelegateHolder nodeImplementation = new DelegateHolder();
        nodeImplementation.handler = eventHandler;
        componentState.attachDelegate(nodeImplementation);
        return componentState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BoundFactory) && this.source == ((BoundFactory) obj).source;
        }
        return true;
    }

    @Override
    public final void update(ComposableNode composableNode) {
        ComponentState componentState = (ComponentState) composableNode;
        componentState.source = this.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

}
