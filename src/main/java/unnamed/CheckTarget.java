package unnamed;

/** A node the traversal by key hands to its visitor (Compose's TraversableNode), as MultiCaseAction case 8 receives it. */
public interface CheckTarget extends TraversableNode {
}
