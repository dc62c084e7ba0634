package unnamed

import android.os.SystemClock

/** Frames seen in a window and the number expected from the frame rate (null if unknown). */
class FrameStats(val count: Int, val expected: Int?)

/** The player's counter of dropped frames; null until the player reports one. */
class VideoStats {
    @Volatile
    var dropped: Long? = null

    fun droppedFrames(): Long? = dropped
}

/** Frames dropped while a piece of UI was open. */
class DropSummary(val name: String, val value: Double, val seconds: Double) {
    fun describe(): String = String.format(
        java.util.Locale.ROOT, "%s: %d Bilder verworfen in %.1f s", name, value.toLong(), seconds,
    )
}

/**
 * Counts the frames dropped between opening and closing one piece of UI. Closing returns the
 * summary; it is null when nothing was open or the counter is unknown at either end.
 */
class FrameDropMeter(val name: String, val droppedFrames: () -> Long?) {
    private var openedAt = 0L
    private var startCount: Long? = null
    private var open = false

    @Synchronized
    fun onVisibilityChanged(visible: Boolean): DropSummary? {
        if (visible) {
            open = true
            openedAt = SystemClock.elapsedRealtime()
            startCount = droppedFrames()
            return null
        }
        if (!open) return null
        open = false
        val start = startCount ?: return null
        val end = droppedFrames() ?: return null
        val seconds = (SystemClock.elapsedRealtime() - openedAt) / 1000.0
        return DropSummary(name, (end - start).coerceAtLeast(0L).toDouble(), seconds)
    }
}
