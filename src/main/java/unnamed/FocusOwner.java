package unnamed;

/**
 * Compose's FocusOwner as the focus key node calls it: the focused target, a search in a direction
 * (the callback is told the found target; null when the search was cancelled) and a focus move.
 */
public interface FocusOwner extends FocusOwnerBase {
    FocusTarget getActiveFocusTarget();

    Boolean focusSearch(int direction, Rect2 focusedRect, Transform onFound);

    boolean moveFocus(int direction);
}
