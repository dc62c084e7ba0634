package unnamed;

import androidx.compose.ui.Alignment;

/**
 * material3's WindowAlignmentMarginPosition.Vertical: the menu at the window's top or bottom, kept
 * margin away from both edges, centred when it does not fit between them.
 */
public final class MarginAnchor implements IndexResolver {
    public final Alignment.Vertical alignment;
    public final int margin;

    public MarginAnchor(Alignment.Vertical alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public int resolve(IndexSource source, long windowSize, int menuHeight) {
        int windowHeight = (int) (windowSize & 0xffffffffL);
        if (menuHeight >= windowHeight - 2 * margin) {
            return Alignment.Companion.getCenterVertically().align(menuHeight, windowHeight);
        }
        int y = alignment.align(menuHeight, windowHeight);
        return Math.max(margin, Math.min(y, windowHeight - margin - menuHeight));
    }
}
