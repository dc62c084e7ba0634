package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Compose's text-field layout (CoreTextField's layout lambda, PlayerScreenLambda branch 0) under the names it uses.
// Nothing creates PlayerScreenLambda, so nothing reaches these.

/** Two inputs of the text field's measure policy ([MiniPlayer]); no member is read. */
interface PlayerContentStateHolder

interface PlaylistOverlayContentStateHolder

/** The text field's layout coordinates as its handles check them (LayoutCoordinates.isAttached). */
interface LayoutTarget {
    fun isAttached(): Boolean
}

/**
 * The text field's measure policy (CoreTextField's, laying the text out through its delegate); its body is not in the
 * tree, declared only.
 */
class MiniPlayer(
    val state: LayoutHolder, val manager: SelectionState, val value: PlaybackStateHolder, val scope: Any?,
    val onTextLayout: Callback, val offsetMapping: Any?, val first: PlayerContentStateHolder,
    val second: PlaylistOverlayContentStateHolder, val config: ConfigHolder, val flags: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        throw UnsupportedOperationException("MiniPlayer: the text field's measure policy is not in the tree")
}
