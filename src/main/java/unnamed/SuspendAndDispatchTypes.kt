package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Compose foundation's press handling of a clickable (handlePressInteraction), as SuspendAndDispatch.kt reads it:
 * the press state its launches share, the wait for the release, and the press and release blocks (R8 suspend
 * lambdas). The real Compose on the class path does this work; the bodies are not in the tree.
 */

/** The press interaction state the press and release blocks share (no members called). */
interface PressState

/** PressGestureScope.tryAwaitRelease: true when the press ended in a release. Its body is not in the tree. */
suspend fun BaseEventState.awaitRelease(): Boolean =
    throw UnsupportedOperationException("awaitRelease: the press gesture scope's release wait is not in the tree")

/** The press block (emits the press at the packed offset): its body is not in the tree. */
class PressAction(
    @JvmField val pressState: PressState,
    @JvmField val packedOffset: Long,
    @JvmField val animator: KeyGenerator2,
    @JvmField val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("PressAction: the clickable's press block is not in the tree")
}

/** The release block (emits the release, or the cancel when not released): its body is not in the tree. */
class ReleaseAction(
    @JvmField val pressState: PressState,
    @JvmField val released: Boolean,
    @JvmField val animator: KeyGenerator2,
    @JvmField val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("ReleaseAction: the clickable's release block is not in the tree")
}
