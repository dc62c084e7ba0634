/*
 * Carries one BiasAlignment into a StateHolder node. createNode makes a fresh holder that holds
 * the value, and updateNode writes the value into an existing holder. Equality and hashing depend
 * only on the value, so two adapters with equal alignments are treated as the same element.
 */
package unnamed;

final class DataNodeAdapter extends NodeElement {
    public final BiasAlignment value;

    public DataNodeAdapter(BiasAlignment biasAlignment) {
        this.value = biasAlignment;
    }

    @Override // unnamed.NodeElement
    public final ComposableNode createNode() {
        StateHolder stateHolder = new StateHolder();
        stateHolder.state = this.value;
        return stateHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        DataNodeAdapter dataNodeAdapter = obj instanceof DataNodeAdapter ? (DataNodeAdapter) obj : null;
        // A null value here would throw NullPointerException rather than return false.
        if (dataNodeAdapter == null || !this.value.equals(dataNodeAdapter.value)) {
            return false;
        }
        return true;
    }

    /**
     * The node passed in must be a StateHolder, as returned by createNode; any other node type
     * fails the cast with ClassCastException.
     */
    @Override // unnamed.NodeElement
    public final void updateNode(ComposableNode rawProperties) {
        ((StateHolder) rawProperties).state = this.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + (this.value.hashCode() * 31);
    }
}
