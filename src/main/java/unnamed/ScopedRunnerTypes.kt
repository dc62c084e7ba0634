package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Compose foundation's mouse-wheel scrolling (MouseWheelScrollingLogic), as ScopedRunner.kt reads it: the
 * scrolling logic it scrolls and its user-scroll block. The real Compose on the class path does this work.
 */

/** The scrolling logic the wheel scrolls (ScrollingLogic; no members called here). */
interface ScopeHandle

/** The user-scroll block (an R8 suspend lambda, kind 3: the logic's scroll at user-input priority): its body is not in the tree. */
class RunnerTask(
    @JvmField val runner: ScopedRunner,
    @JvmField val block: (Any?, Any?) -> Unit,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("RunnerTask: the mouse wheel's user-scroll block is not in the tree")
}
