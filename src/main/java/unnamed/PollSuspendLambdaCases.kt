package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * PollSuspendLambda's cases 2-10, moved out unchanged (PollSuspendLambda.kt is built with cases 0 and 1, the
 * films' and series' first page after EventHandler sets a filter). The members they call on PlaybackEngine
 * (refreshEpg, refreshRecordings, refreshTimeshift, refreshSessions, refreshProfiles, activeJob, busy) and
 * Transform2's kind 23 are not in the tree, and nothing says what the VOD/series view model refreshes under them.
 */
internal class PollSuspendLambdaCases(
    @JvmField val owner: PlaybackEngine,
    @JvmField val caseIndex: Int,
) {
    suspend fun run() {
        when (caseIndex) {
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
                    // Cleared in finally so the engine never stays marked busy after the scoped
                    // work fails or is cancelled.
                    owner.activeJob = null
                    owner.busy.value = false
                }
            }
            5 -> {
                owner.refreshTimeshift()
            }
            6 -> {
                // Cases 6 and 9 wait 250 ms before refreshing.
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
