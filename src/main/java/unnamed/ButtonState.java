package unnamed;

/** The border BorderDrawModifier draws: its stroke and its shape. */
public final class ButtonState {
    public BorderStroke borderStroke;
    public Theme theme;
}
