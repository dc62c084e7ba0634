package unnamed;

/** Compose's PopupPositionProvider (R8 name): the popup's position for the anchor bounds, window size and popup size. */
public interface PositionProvider {
    long calculatePosition(AnchorRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
