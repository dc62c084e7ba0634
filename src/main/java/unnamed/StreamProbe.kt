package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What a short read of a channel's stream finds: the video codec, the video and audio bitrates (kbit/s), the
 * container ("MPEG-TS", "HLS") and the picture size (null when no SPS was read).
 */
class StreamReading(
    @JvmField val codec: String,
    @JvmField val videoKbps: Long,
    @JvmField val audioKbps: Long,
    @JvmField val container: String,
    @JvmField val size: VideoSize?,
)

object StreamProbe {
    /** Reads a few seconds of the stream at [url]; null when it can't be opened or read as a stream. */
    suspend fun read(url: String): StreamReading? = null
}

/**
 * The diagnostics' resolution check ("Auflösung prüfen"): while [probing], a short test of the channel's stream
 * gives [probedSize]; [lastSize] is the size the player last reported.
 */
class ResolutionProbe(private val scope: CoroutineScope) {
    val probing: StateFlow<Boolean> = MutableStateFlow(false)
    val probedSize: StateFlow<VideoSize?> = MutableStateFlow(null)
    val lastSize: StateFlow<VideoSize?> = MutableStateFlow(null)

    fun start(url: String) {
        (probing as MutableStateFlow).value = true
    }

    fun stop() {
        (probing as MutableStateFlow).value = false
    }
}
