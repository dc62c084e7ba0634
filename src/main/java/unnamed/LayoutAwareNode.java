package unnamed;

/** Compose's LayoutAwareModifierNode as the magnifier node implements it: told its placed coordinates (onPlaced). */
public interface LayoutAwareNode {
    void setState(StateValue coordinates);
}
