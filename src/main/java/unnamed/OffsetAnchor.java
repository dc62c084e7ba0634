/*
 * Computes the menu's top y from the anchor's bounds: the anchor's top, plus where the anchor edge
 * sits within the anchor, minus where the menu edge sits within the menu, plus offset.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * material3's AnchorAlignmentOffsetPosition.Vertical: the menu's edge (menuAlignment) set against the
 * anchor's edge (anchorAlignment), moved down by offset.
 */
public final class OffsetAnchor implements IndexResolver {
    public final Alignment.Vertical menuAlignment;
    public final Alignment.Vertical anchorAlignment;
    public final int offset;

    public OffsetAnchor(Alignment.Vertical menuAlignment, Alignment.Vertical anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int resolve(IndexSource source, long windowSize, int menuHeight) {
        AnchorRect anchorBounds = (AnchorRect) source;
        int anchorAlignmentOffset = anchorAlignment.align(0, anchorBounds.getHeight());
        int menuAlignmentOffset = -menuAlignment.align(0, menuHeight);
        // For example, with anchor top 100, a Bottom anchor edge on height 40 (40), a Top menu
        // edge (0) and offset 8, the result is 148.
        return anchorBounds.top + anchorAlignmentOffset + menuAlignmentOffset + offset;
    }
}
