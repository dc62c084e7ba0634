package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A Box's measure policy (Compose's BoxMeasurePolicy) typed as the in-tree [LayoutPolicy], as SegmentWriter hands it to
 * the node's SetMeasurePolicy; Compose measures through the real policy. LayoutPolicy's own measure, on the tree's
 * measure copies, is declared only.
 */
class BoxPolicy(policy: MeasurePolicy) : MeasurePolicy by policy, LayoutPolicy {
    override fun measure(scope: MeasureContext, measurables: List<*>, constraints: Long): MeasureResult =
        throw UnsupportedOperationException("BoxPolicy.measure: Compose measures the box through its MeasurePolicy")
}
