/*
 * Runs one of three loading routines, chosen by caseIndex. Case 0 runs UpdateWidgetsAction inside
 * coroutineScope, and case 1 passes a SourceTask to j. Every other index builds a composite
 * UpdateSteps from the same source and passes it to j.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import unnamed.o30.j

class PlaylistLoader2(
    private val scope: LoaderScope,
    private val source: AnimationListener,
    private val caseIndex: Int
) {
    suspend fun run() {
        // Any value other than 0 or 1, including a negative one, takes the else branch.
        when (caseIndex) {
            0 -> coroutineScope(UpdateWidgetsAction(scope, source, null, 6))
            1 -> j(scope, SourceTask(source, null, 1))
            else -> {
                val u = UpdateStepA(
                    source,
                    0
                )
                val v = UpdateStepB(
                    source,
                    0
                )
                val v1 = UpdateStepB(
                    source,
                    1
                )
                j(scope, UpdateSteps(UpdateStepF(28), UpdateStepD(3, u), UpdateStepC(15, source), v1, UpdateStepE(19, v), null))
            }
        }
    }
}
