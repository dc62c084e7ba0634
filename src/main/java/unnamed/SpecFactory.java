/*
 * Describes a Node2 by a key and a weight. create builds a new node from them, and update writes
 * them into an existing node so the node can be reused.
 */
package unnamed;

final class SpecFactory extends NodeElement {

    public final NodeKey key;
    public final float weight;

    public SpecFactory(NodeKey nodeKey, float weight) {
        this.key = nodeKey;
        this.weight = weight;
    }

    @Override
    public final ComposableNode create() {
        Node2 node = new Node2();
        node.key = this.key;
        node.weight = this.weight;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SpecFactory)) {
            return false;
        }

        SpecFactory specFactory = (SpecFactory) obj;
        NodeKey nodeKey = this.key;
        NodeKey nodeKey2 = specFactory.key;

        // Keys match only by reference. Equal references always have equal hash codes, so this
        // stays consistent with hashCode.
        return (nodeKey == nodeKey2) && this.weight == specFactory.weight;
    }

    @Override
    public final void update(ComposableNode composableNode) {
        Node2 node = (Node2) composableNode;
        node.key = this.key;
        node.weight = this.weight;
    }

    @Override
    public final int hashCode() {
        int hash = this.key.hashCode();
        // Example: a key hash of 2 and a weight of 1.0f give 1065353216 + 62.
        return Float.hashCode(this.weight) + (hash * 31);
    }
}
