package unnamed

import androidx.compose.ui.Alignment

/** Compose's maybeCachedBoxMeasurePolicy as SegmentWriter calls it. */
object Layouts {
    @JvmStatic
    fun boxOf(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        BoxPolicy(n10.c(alignment, propagateMinConstraints))
}
