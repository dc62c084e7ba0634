package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A bottom sheet's state (material3's SheetState as R8 merged it): the thresholds, the current value,
 * the anchors the sheet may rest at and the check a change must pass; the specs its
 * enter, exit and size animations use. Its moves ([RepeatedCallLambda]) set the value when the
 * sheet has that anchor and the check allows it.
 */
class SurfaceLayoutNode(
    @JvmField val positionalThreshold: ActionCompletion,
    @JvmField val velocityThreshold: ActionCompletion,
    initialValue: yg5,
    @JvmField val confirmChange: Transform,
) {
    @JvmField var enterSpec: km5? = null
    @JvmField var exitSpec: km5? = null
    @JvmField var sizeSpec: km5? = null
    @JvmField val sheetState = SheetAnchorState(initialValue)

    /** The current value and the anchors measured for the sheet (sheet value to offset). */
    class SheetAnchorState(initialValue: yg5) {
        @JvmField val valueFlow: MutableState<Any?> = mutableStateOf(initialValue)
        @JvmField var anchors = n73(emptyMap<yg5, Float>())

        fun currentAnchors(): n73 = anchors
    }

    private fun moveTo(target: yg5) {
        if (sheetState.anchors.a.containsKey(target) && confirmChange.apply2(target) == true) {
            sheetState.valueFlow.value = target
        }
    }

    /** partialExpand */
    suspend fun layoutRoot() = moveTo(yg5.PartiallyExpanded)

    /** hide */
    suspend fun layoutChildren() = moveTo(yg5.Hidden)

    /** expand */
    suspend fun layoutOverlay() = moveTo(yg5.Expanded)

    /** show: expanded, or partially expanded where the sheet has that anchor */
    suspend fun layoutBounds() =
        moveTo(if (sheetState.anchors.a.containsKey(yg5.PartiallyExpanded)) yg5.PartiallyExpanded else yg5.Expanded)
}
