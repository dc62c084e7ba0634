package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.align(size, space, direction) for the menu anchors, with the copies' LayoutDirection. */
final class MenuAlignments {
    private MenuAlignments() {}

    static androidx.compose.ui.unit.LayoutDirection real(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? androidx.compose.ui.unit.LayoutDirection.Ltr : androidx.compose.ui.unit.LayoutDirection.Rtl;
    }

    static int align(Alignment.Horizontal alignment, int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, real(layoutDirection));
    }
}
