package unnamed;

/** material3's MenuPosition.Horizontal: the menu's x for the anchor bounds, window size and menu width. */
public interface PositionResolver {
    int resolve(AnchorRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
