package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import kotlin.time.Duration.Companion.seconds

/**
 * The handler of an observed double property, run on the engine thread (EngineEventForwarder
 * builds it R8-style with kind 0): keeps the player's telemetry fields up to date.
 */
class PropertyDoubleTask(
    private val player: MpvPlayer, private val name: String, private val value: Double,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ActionCompletion {
    override fun run(): Any {
        when (name) {
            "time-pos" -> player.playbackPosition = value
            "duration" -> player.mediaDuration = value.seconds
            "demuxer-cache-duration" -> player.cacheAhead = StallInfo((value * 1e9).toLong())
            "demuxer-cache-time" -> player.cacheEnd = value
            "avsync" -> player.avSync = value
            "container-fps" -> { player.fps = value; player.videoFps.value = value }
            "display-fps" -> player.displayFps = value
            "video-bitrate" -> player.bitrate = value.toLong()
        }
        return Unit
    }
}
