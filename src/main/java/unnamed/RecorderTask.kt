package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The edit UpdateCoroutine's variant 0 runs in its session's dispatcher (kind 18: the session applies the
 * [PendingEdit]). Its body is not in the tree, and no job reaches it (the real Compose text field edits).
 */
class RecorderTask(
    private val session: RecorderSession,
    private val edit: PendingEdit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("RecorderTask kind $kind: the session's edit is not in the tree")
    }
}
