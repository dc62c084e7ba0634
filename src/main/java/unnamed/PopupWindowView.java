package unnamed;

/** Compose's PopupLayout under its R8 name, as the popup's effect (SwitchedLambda case 2) repositions it. */
public abstract class PopupWindowView {
    public abstract void setPositionProvider(PopupPlacer placer);

    public abstract void updatePosition();
}
