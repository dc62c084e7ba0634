package unnamed;

/** Compose's SemanticsModifierNode: applies its semantics properties to the receiver. */
public interface SemanticsModifierNode {
    void applySemantics(SemanticsReceiver receiver);
}
