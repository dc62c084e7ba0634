package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose's columnMeasurePolicy as SegmentTripleWriter calls it. */
public final class RowLayouts {
    private RowLayouts() {
    }

    /** The remembered column policy; {@code top} is the tree's copy of Arrangement.Top (LayoutDistribution.codecPool). */
    public static RowMeasure buildRow(DefaultPool top, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new RowMeasure(yf0.a(un.c, alignment, composer, changed));
    }
}
