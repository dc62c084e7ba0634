package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.net.URI

/**
 * MediaLoadTask's soft switch to a new source (its picture from the first RAP with the new source's parameter sets),
 * moved out of it unchanged. Its members stand on MpvPlayer: isSwitchAllowed starts the soft reload (setVideoOutput),
 * runInScope is loadMedia, postStatus a line of the event log; DirectSource is the live kind, LoadPath.DIRECT its cause.
 * Nothing calls it, and no request keeps the picture (keepPicture) yet.
 */
class MediaLoadTaskSwitch(
    val player: MpvPlayer,
    val source: StreamRequest
) {
    suspend fun loadWithDecoderSwitch() {
        // The soft switch needs all of these. Any miss falls back to a plain load.
        val directNearTransition =
            source.keepPicture &&
                player.fileLoaded2 && player.isPrepared &&
                source.kind is DirectSource &&
                player.isSwitchAllowed(LoadPath.DIRECT, SeekMode.NEW_SOURCE)
        if (!directNearTransition) {
            player.runInScope(source, null)
            return
        }
        // An unparseable URL or one without a host shows as "?".
        val host = runCatching { URI(source.url).host }.getOrNull() ?: "?"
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
            player.reportSoftReloadFailure(
                "Ladebefehl abgelehnt: " + (t.message ?: t.javaClass.simpleName),
                false
            )
            // The failure is reported first, then rethrown so callers still see it.
            throw t
        }
    }
}
