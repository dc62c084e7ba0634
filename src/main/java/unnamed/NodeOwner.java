/*
 * Holds one NodeState, fixed when the owner is built.
 */
package unnamed;

/** Owns a NodeState. */
public class NodeOwner {
    public final NodeState node;

    public NodeOwner(NodeState node) {
        this.node = node;
    }
}
