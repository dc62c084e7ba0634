package unnamed;

/** Compose's TraversableNode.TraverseDescendantsAction under the name the node visitors return it by. */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
