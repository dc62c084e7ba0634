package unnamed

/*
 * Held out (held-out.txt): RecordingDecisionCoroutine's playback steps, moved out unchanged. They pause or
 * resume the playing engine while a recording asks for the connection; their `manager.player` (with
 * `stopPlayback`/`awaitCompletion`), `playerHolder`, `FallbackPlayer` (media3's player with
 * `verifyThread`/`updatePlayWhenReady`) and `PlayerBackend.FALLBACK` are not in the tree, and nothing calls them.
 */
internal class RecordingDecisionCoroutineCases {
    suspend fun stopOrAwait(manager: AppContainer, allow: Boolean) {
        val player = manager.player
        // Fehler werden ignoriert.
        runCatching {
            if (allow) {
                player.stopPlayback()
            } else {
                player.awaitCompletion()
            }
        }
    }

    suspend fun toggleTable(manager: AppContainer, allow: Boolean) {
        // Fehler werden ignoriert.
        runCatching {
            when (manager.backendState.value) {
                PlayerBackend.MPV -> {
                    val player = manager.player
                    if (allow) {
                        player.stopPlayback()
                    } else {
                        player.awaitCompletion()
                    }
                }

                PlayerBackend.FALLBACK -> {
                    // If the holder holds another type, the cast throws and runCatching swallows
                    // it, so nothing changes.
                    val fallbackPlayer = manager.playerHolder.instance as FallbackPlayer
                    if (allow) {
                        // verifyThread runs before every updatePlayWhenReady call, in both
                        // branches.
                        fallbackPlayer.verifyThread()
                        fallbackPlayer.updatePlayWhenReady(1, false)
                    } else {
                        fallbackPlayer.verifyThread()
                        fallbackPlayer.updatePlayWhenReady(1, true)
                    }
                }
            }
        }
    }
}
