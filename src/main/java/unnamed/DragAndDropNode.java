package unnamed;

/** Compose's DragAndDropNode (R8 name), as the drag-and-drop traversal (DragTargetVisitor) reads it. */
public class DragAndDropNode {
    public boolean attached;
    public DragAndDropNode selfReference;
}
