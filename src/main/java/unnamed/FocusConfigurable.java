package unnamed;

/** Compose's FocusPropertiesModifierNode as FocusSemanticsNode implements it: applies its focus properties. */
public interface FocusConfigurable {
    void applyFocusProperties(FocusConfig config);
}
