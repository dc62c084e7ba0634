package unnamed;

/** Compose's SemanticsModifierNode as the magnifier node implements it (on the real semantics receiver). */
public interface SemanticsNode {
    void applySemantics(DrawScope2 receiver);
}
