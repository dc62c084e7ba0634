package unnamed

import ch.valtevia.player.mpv.MpvPlayer

class PlayerTrackCoroutine(
    private val kettle: MpvPlayer,
    private val track: StreamRequest,
    private val request: ValueHolder3?,
) {
    suspend fun run() {
        // Anything loadMedia throws reaches the caller unhandled.
        kettle.loadMedia(track, request)
    }
}
