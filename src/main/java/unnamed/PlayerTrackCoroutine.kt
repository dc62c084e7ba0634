package unnamed

import ch.valtevia.player.mpv.MpvPlayer

class PlayerTrackCoroutine(
    private val kettle: MpvPlayer,
    private val track: SourceInfo,
    private val request: ContextWrapper2,
) {
    suspend fun run() {
        // Anything loadFile throws reaches the caller unhandled.
        kettle.loadFile(track, request)
    }
}
