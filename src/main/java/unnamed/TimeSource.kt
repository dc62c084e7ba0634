package unnamed

import java.time.Instant

/** The ladder's clock (QualityLadder.clock); tests hand in their own. */
fun interface TimeSource {
    fun now(): Instant
}
