/*
 * Settles a recording request that arrives during playback: if allowed, the session starts
 * recording it. Otherwise the denial is journaled, the request is marked FAILED with a user-facing
 * reason, and processNext is called.
 */
package unnamed

/** Aufnahme waehrend der Wiedergabe: Wiedergabe anhalten oder fortsetzen bzw. Aufnahme zulassen oder ablehnen. */
internal class RecordingDecisionCoroutine {
    suspend fun arbitrate(session: RemuxSession, request: RecordRequest, allow: Boolean) {
        if (allow) {
            session.startRecording(request)
        } else {
            session.manager.journal.log(
                "arbiter-deny",
                "Aufnahme abgelehnt (Nutzerentscheidung): " + request.title,
                null,
            )
            session.statusStore.updateStatus(
                request.id,
                ProgressState.FAILED,
                reason = "Nicht aufgenommen: Die einzige Verbindung blieb bei der Wiedergabe (deine Entscheidung).",
            )
            session.processNext()
        }
    }
}
