package unnamed;

import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.Alignment;

/**
 * material3's WindowAlignmentMarginPosition.Horizontal with no margin: the menu at the window's left
 * (ABOVE) or right (BELOW) edge, centred when it is as wide as the window.
 */
public final class SideAnchor implements PositionResolver {
    public final Side side;

    public SideAnchor(Side side) {
        this.side = side;
    }

    @Override
    public int resolve(AnchorRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int windowWidth = (int) (windowSize >> 32);
        if (menuWidth >= windowWidth) {
            return MenuAlignments.align(Alignment.Companion.getCenterHorizontally(), menuWidth, windowWidth, layoutDirection);
        }
        Alignment.Horizontal alignment = side == Side.ABOVE ? AbsoluteAlignment.INSTANCE.getLeft() : AbsoluteAlignment.INSTANCE.getRight();
        int x = MenuAlignments.align(alignment, menuWidth, windowWidth, layoutDirection);
        return Math.max(0, Math.min(x, windowWidth - menuWidth));
    }
}
