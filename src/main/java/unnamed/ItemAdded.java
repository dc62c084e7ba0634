package unnamed;

/** Compose's FocusInteraction.Focus (R8 name). */
public final class ItemAdded implements Wrapper {
}
