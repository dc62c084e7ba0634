package unnamed

import java.time.Instant

/**
 * Decoder errors of one playback, to tell a stream coded wrongly by its provider from single
 * glitches: the first "corrupt" error before the first frame ([startupError]), the errors after
 * it within [errorWindow] ([recentErrors]), and whether a verdict was given ([tripped]).
 */
class DecoderErrorTracker {
    @JvmField val recentErrors = InstantQueue()
    @JvmField var tripped = false
    @JvmField var firstFrameAt: Instant? = null
    @JvmField var startupError: String? = null

    companion object {
        /** Sliding window for counting errors after the first frame, in nanoseconds. */
        @JvmField val errorWindow = 10_000_000_000L

        /** After the first frame, how long a startup "corrupt" error still counts, in nanoseconds. */
        @JvmField val startupWindow = 5_000_000_000L
    }
}
