package unnamed;

/** appcompat's DecorToolbar as the toolbar wrapper copy implements it (no member is called through it). */
public interface ToolbarDecor {
}
