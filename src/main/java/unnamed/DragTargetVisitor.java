/*
 * Transform used as a tree-visit callback that returns a TraversalAction and shares one Flag with
 * its caller. Variant 0, built by the three-argument constructor, visits drag-and-drop nodes:
 * detached nodes have their subtree skipped, and attached nodes must have a null selfReference or
 * Preconditions.illegalState is called. Variant 1 visits focus nodes and, at the first node with
 * focusRequested, sets the flag to false and cancels the traversal; every other node continues it.
 */
package unnamed;

public final class DragTargetVisitor implements Transform {
    public final Flag ref;
    public final int variant;

    public DragTargetVisitor(Flag booleanRef) {
        this.variant = 1;
        this.ref = booleanRef;
    }

    public DragTargetVisitor(MultiTypeHolder multiTypeHolder, DragAndDropNode node, Flag booleanRef) {
        this.variant = 0;
        this.ref = booleanRef;
    }

    @Override
    public final Object apply(Object obj) {
        TraversalAction action = TraversalAction.ContinueTraversal;
        Flag booleanRef = this.ref;
        switch (this.variant) {
            case 0:
                DragAndDropNode node = (DragAndDropNode) obj;
                if (!node.attached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                DragAndDropNode selfReference = node.selfReference;
                if (selfReference != null) {
                    Preconditions.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                node.selfReference = null;
                boolean value = booleanRef.value;
                booleanRef.value = value;
                return action;
            default:
                if (((FocusTraversalNode) obj).focusRequested) {
                    booleanRef.value = false;
                    return TraversalAction.CancelTraversal;
                }
                return action;
        }
    }
}
