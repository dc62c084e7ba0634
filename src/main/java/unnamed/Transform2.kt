package unnamed

import androidx.compose.runtime.snapshots.Snapshot as ComposeSnapshot
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * An R8-merged suspend lambda (kind picks the body; ComposeViewUtils creates kind 20). Kind 20 is
 * GlobalSnapshotManager's loop: every signal on the channel (first, a Sender) sends the snapshot apply notifications.
 * Its other kinds' bodies are not in the tree.
 */
class Transform2(
    private val first: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 10 (Compose's bring-into-view scroll, FileSyncCoroutine case 0) with its request's other two parts. */
    constructor(first: Any?, @Suppress("UNUSED_PARAMETER") second: Any?, @Suppress("UNUSED_PARAMETER") third: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(first, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 20) throw UnsupportedOperationException("Transform2 kind $kind: its body is not in the tree")
        for (signal in (first as Sender).channel) {
            ComposeSnapshot.sendApplyNotifications()
        }
    }
}
