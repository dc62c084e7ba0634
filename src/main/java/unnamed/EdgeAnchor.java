/*
 * Works out a menu's left x from the anchor's bounds by adding three parts: the chosen edge of the
 * anchor, minus the chosen edge of the menu, plus an offset that is mirrored for right-to-left
 * layouts.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * material3's AnchorAlignmentOffsetPosition.Horizontal: the menu's edge (menuAlignment) set against
 * the anchor's edge (anchorAlignment), moved by offset (mirrored right to left).
 */
public final class EdgeAnchor implements PositionResolver {
    public final Alignment.Horizontal menuAlignment;
    public final Alignment.Horizontal anchorAlignment;
    public final int offset;

    public EdgeAnchor(Alignment.Horizontal menuAlignment, Alignment.Horizontal anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int resolve(AnchorRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int anchorAlignmentOffset = MenuAlignments.align(anchorAlignment, 0, anchorBounds.getWidth(), layoutDirection);
        int menuAlignmentOffset = -MenuAlignments.align(menuAlignment, 0, menuWidth, layoutDirection);
        int resolvedOffset = layoutDirection == LayoutDirection.Ltr ? offset : -offset;
        // Subtracting the menu's own alignment puts that point of the menu on the anchor's point.
        // For example, anchor left 100, anchor offset 80, menu offset 60 and offset 8 give 100 +
        // 80 − 60 + 8 = 128 in Ltr, or 112 in Rtl, where the offset counts as −8.
        return anchorBounds.left + anchorAlignmentOffset + menuAlignmentOffset + resolvedOffset;
    }
}
