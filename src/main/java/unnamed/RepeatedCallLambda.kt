/*
 * The indices map in pairs. 1 and 3 both call layoutChildren, 2 and 5 call layoutOverlay, and 4
 * and 6 call layoutBounds. Index 0 and any index outside 0 to 6 call layoutRoot. The completion
 * parameter is accepted but not stored.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs one of the node's layout passes, selected by caseIndex.
internal class RepeatedCallLambda(
    @JvmField val owner: SurfaceLayoutNode,
    completion: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; only owner and caseIndex decide the call.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                owner.layoutRoot()
            }
            1 -> {
                owner.layoutChildren()
            }
            2 -> {
                owner.layoutOverlay()
            }
            3 -> {
                owner.layoutChildren()
            }
            4 -> {
                owner.layoutBounds()
            }
            5 -> {
                owner.layoutOverlay()
            }
            6 -> {
                owner.layoutBounds()
            }
            else -> {
                owner.layoutRoot()
            }
        }
    }
}
