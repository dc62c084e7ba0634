/*
 * The engine passes each instance to coroutine launch calls as a suspend block, and the caseIndex
 * given at construction fixes which call it makes. Cases 6 and 9 wait 250 ms before refreshing.
 * Case 4 runs Transform2 in a child scope and clears the engine's job and busy state afterwards.
 * Index 7 and any index outside 0 to 9 both call refreshSessions.
 */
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

    /**
     * The scope argument is ignored; run() depends only on owner and caseIndex.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                owner.refreshStatus()
            }
            1 -> {
                owner.refreshChannels()
            }
            2 -> {
                owner.refreshEpg()
            }
            3 -> {
                owner.refreshRecordings()
            }
            4 -> {
                try {
                    coroutineScope(Transform2(owner, null, 23))
                } finally {
                    owner.activeJob = null
                    owner.busy.value = false
                }
            }
            5 -> {
                owner.refreshTimeshift()
            }
            6 -> {
                // The delay is cancellable, so a cancellation during the wait means
                // refreshChannels is never called.
                kotlinx.coroutines.delay(250)
                owner.refreshChannels()
            }
            7 -> {
                owner.refreshSessions()
            }
            8 -> {
                owner.refreshProfiles()
            }
            9 -> {
                kotlinx.coroutines.delay(250)
                owner.refreshStatus()
            }
            else -> {
                owner.refreshSessions()
            }
        }
    }
}
