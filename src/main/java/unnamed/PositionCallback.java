package unnamed;

/** The dropdown menu's onPositionCalculated: the anchor bounds and the menu bounds. */
public interface PositionCallback {
    void invoke(AnchorRect anchorBounds, AnchorRect menuBounds);
}
