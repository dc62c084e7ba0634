package unnamed;

/** A FocusNavigator that moves focus: moveFocus(direction, wrap) says whether it moved (Compose's FocusDirection values). */
public interface FocusMover extends FocusNavigator {
    boolean move(int direction, boolean wrapAround);
}
