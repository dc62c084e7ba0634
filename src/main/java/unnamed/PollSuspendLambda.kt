package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Runs one of the engine's refresh steps, selected by caseIndex.
internal class PollSuspendLambda(
    @JvmField val owner: PlaybackEngine,
    @JvmField val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form EventHandler constructs (owner, completion, case), launched as a suspend block. */
    constructor(owner: PlaybackEngine, completion: Any?, caseIndex: Int) : this(owner, caseIndex)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                owner.refreshStatus()
            }
            1 -> {
                owner.refreshChannels()
            }
        }
    }
}
