package unnamed;

/** Compose's DrawModifierNode: draws the node (and its content) into the scope. */
public interface DrawModifierNode {
    void draw(DrawScope drawScope);
}
