package unnamed

import android.view.Surface

/** How mpv shows video: through its GPU output or decoded straight onto the surface. */
enum class VideoOutputMode(val label: String) { GPU("gpu"), EMBED("mediacodec_embed") }

/** Whether the process was started fresh for this manager. */
enum class LaunchMode { COLD, WARM }

/**
 * Outcome of reading the stored direct-rendering choice: the value to use, whether the stored
 * key is to be removed, and a journal line (null writes none).
 */
class RendererDecision(val message: String?, val enabled: Boolean, val discard: Boolean)

/** The surface video is drawn on. */
class RenderTarget(val surface: Surface)

/** A source chosen for playback that has not started yet. */
class PendingSelection(val source: PlaybackSource)
