package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

// PlayerController's engine-thread bodies (R8 lambdas under these names): each runs on the mpv
// engine's dispatcher and reads or drives the core through the player.

/** Runs the command [name] with its argument and two numbers; null when mpv took it, else its error. */
class EngineCommandTask(
    private val player: MpvPlayer,
    private val name: String,
    private val argument: String,
    private val first: Double,
    private val second: Double,
) {
    fun invoke(scope: CoroutineScope): Any? = try {
        player.command(name, argument, String.format(Locale.ROOT, "%.3f", first), String.format(Locale.ROOT, "%.3f", second))
        null
    } catch (e: IllegalStateException) {
        e.message
    }
}

/** Kind 0 (one argument): the current file has a video track; kind 2: the property [name] has a value. */
class EngineCheckTask(private val player: MpvPlayer, private val name: String?, private val kind: Int) {
    constructor(player: MpvPlayer) : this(player, null, 0)

    fun invoke(scope: CoroutineScope): Any =
        if (kind == 0) player.getStringProperty("video-codec") != null else player.getStringProperty(name!!) != null
}

/** Kind 0: the property's value; 1: the video's parameter [name] (video-params/…); 2: the flag is "yes". */
class EngineQueryTask(private val player: MpvPlayer, private val name: String, private val kind: Int) {
    fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> player.getStringProperty(name)
        1 -> player.getStringProperty("video-params/$name")
        else -> player.getStringProperty(name) == "yes"
    }
}
