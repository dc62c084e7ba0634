package unnamed

/** Aufnahme waehrend der Wiedergabe: Wiedergabe anhalten oder fortsetzen bzw. Aufnahme zulassen oder ablehnen. */
internal class RecordingDecisionCoroutine {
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

    /**
     * Unlike the other methods, failures here are not caught and reach the caller.
     */
    suspend fun arbitrate(session: RemuxSession, request: RecordRequest, allow: Boolean) {
        if (allow) {
            session.startRecording(request)
        } else {
            session.context.journal.log(
                "arbiter-deny",
                "Aufnahme abgelehnt (Nutzerentscheidung): " + request.title,
                null,
            )
            session.statusStore.updateStatus(
                request.id,
                ProgressState.FAILED,
                reason = "Nicht aufgenommen: Die einzige Verbindung blieb bei der Wiedergabe (deine Entscheidung).",
            )
            // Only on denial is the next request started here, after marking this one FAILED.
            session.processNext()
        }
    }
}
