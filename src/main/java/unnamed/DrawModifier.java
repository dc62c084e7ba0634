package unnamed;

/** Compose's DrawModifierNode as BorderDrawModifier names its draw. */
public interface DrawModifier {
    void drawBorder(DrawScope scope);
}
