package unnamed;

/** The modifier node a SpecFactory creates: holds its key and weight. */
public final class Node2 extends ComposableNode {
    public NodeKey key;
    public float weight;
}
