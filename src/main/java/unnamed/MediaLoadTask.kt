/*
 * Loads a stream request through the player's runInScope in two ways: loadIfCurrent loads only
 * while the request is still the current source, keeping isReconnecting set across the load and
 * the wait after it; loadWithDecoderSwitch posts a status message and passes extra options when a
 * kept-picture direct source may switch.
 */
package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.net.URI

class MediaLoadTask(
    val player: MpvPlayer,
    val source: StreamRequest
) {
    suspend fun loadIfCurrent() {
        // A stale request only clears deferredStart and returns without loading.
        val isCurrent = player.currentSource == source
        if (!isCurrent) {
            player.deferredStart = false
            return
        }
        player.isReconnecting = true
        try {
            // a rejected load still waits for the player to settle
            var failure: Throwable? = null
            try {
                player.runInScope(source, null)
            } catch (e: Throwable) {
                failure = e
            }
            player.awaitCompletion()
            if (failure != null) throw failure
        } finally {
            // Cleared on success and failure alike.
            player.isReconnecting = false
        }
    }

    suspend fun loadWithDecoderSwitch() {
        // If any of the five conditions fails, the plain load without options runs.
        val directNearTransition =
            source.keepPicture &&
                player.fileLoaded2 && player.isPrepared &&
                source.kind is DirectSource &&
                player.isSwitchAllowed(LoadPath.DIRECT, SeekMode.NEW_SOURCE)
        if (!directNearTransition) {
            player.runInScope(source, null)
            return
        }
        val host = runCatching { URI(source.url).host }.getOrNull() ?: "?"
        // The relay-off case and the non-receiver relay case get the same note.
        val anchorNote = if (!source.useRelay) " (Direktpfad: kurze Probe, Startanker im Decoder — S65)"
            else if (ReadSession.isReceiverUrl(source.url))
                " (Startanker im Empfänger — S57)"
            else " (Direktpfad: kurze Probe, Startanker im Decoder — S65)"
        player.postStatus(
            "$host — Anzeige ab erstem RAP mit Parameter-Sets der " +
                "neuen Quelle$anchorNote"
        )
        try {
            player.runInScope(source, ValueHolder3(8, null))
        } catch (t: Throwable) {
            // The rejection is reported, then rethrown to the caller.
            player.reportSoftReloadFailure(
                "Ladebefehl abgelehnt: " + (t.message ?: t.javaClass.simpleName),
                false
            )
            throw t
        }
    }
}
