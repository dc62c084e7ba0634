/*
 * Copies one integer property value into the matching player field; names it does not list are
 * ignored.
 */
package unnamed

import ch.valtevia.player.mpv.MpvPlayer

/** The handler of an observed int64 property, run on the engine thread: counters and sizes. */
class PropertyLongTask(private val player: MpvPlayer, private val name: String, private val value: Long) : ActionCompletion {
    override fun run(): Any {
        when (name) {
            "cache-speed" -> player.bytesBuffered = value
            "frame-drop-count" -> player.droppedFrames = value
            "decoder-frame-drop-count" -> player.decoderDrops = value
            "vo-delayed-frame-count" -> player.delayedFrames = value
            "width" -> player.width = value
            "height" -> player.height = value
        }
        // The video size is published only once both dimensions are positive: a width of 1920
        // arriving while the height is still 0 changes nothing, and a later height of 1080
        // publishes 1920×1080.
        if ((name == "width" || name == "height") && player.width > 0 && player.height > 0) {
            player.videoSize.value = VideoSize(player.width.toInt(), player.height.toInt())
        }
        return Unit
    }
}
