package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose's rowMeasurePolicy as SegmentTripleWriter calls it. */
public final class LayoutBuilders {
    private LayoutBuilders() {
    }

    /**
     * The remembered row policy on the arrangement LayoutDistribution.sizePool stands for; which of Compose's
     * arrangements that R8 kind (9) is, is not in the tree: declared only.
     */
    public static LayoutBox buildColumn(SubscriptionUpdateParams arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        throw new UnsupportedOperationException("LayoutBuilders.buildColumn: the arrangement of SubscriptionUpdateParams(9) is not in the tree");
    }
}
