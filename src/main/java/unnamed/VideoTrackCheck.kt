package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The EMBED-output check launched at file-loaded (PlayerWatchdog kind 1, taken out of it). */
class VideoTrackCheck(private val player: MpvPlayer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = videoTrackCheck()

    /**
     * Meldet nach 8 s, wenn im EMBED-Modus ein Video-Track vorhanden ist, aber noch
     * kein Bild angekommen ist.
     */
    suspend fun videoTrackCheck() {
        delay(8000)
        if (!player.fileLoaded2) return
        val mode = player.videoOutput
        if (mode != VideoOutputMode.EMBED) return
        val track = player.videoCodec
        // Falls back only when a track exists and no frame arrived within the 8 s.
        if (track != null && !player.frameSeen) {
            player.fallBackToGpu("Video-Track vorhanden ($track), aber nach 8 s kein Bild (vo-configured=no)")
        }
    }
}
