package unnamed

import ch.valtevia.player.mpv.MPVNative
import ch.valtevia.player.mpv.MpvPlayer
import ch.valtevia.player.playback.PlaybackError
import ch.valtevia.player.playback.`PlaybackError$DecoderFailure` as DecoderFailure
import ch.valtevia.player.playback.`PlaybackError$ProviderStreamBroken` as ProviderStreamBroken
import ch.valtevia.player.playback.`PlaybackError$ProviderUnreachable` as ProviderUnreachable
import ch.valtevia.player.playback.`PlaybackError$UnsupportedFormat` as UnsupportedFormat
import java.time.Duration
import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay

// Handles an end-file event: unless a reconnect takes over, reports the failure and ends playback.
suspend fun MpvPlayer.retryPlaybackAfterFailure(
    generation: Int, source: SourceInfo, fileName: String, insecurePlaybackWarningLevel: Int,
) {
    // The generation and source are checked after this pause, so a file loaded in the meantime
    // makes this call return without reporting.
    delay(250L)
    currentFile = null
    if (generation != initGeneration || source !== networkSource) return
    // Once anything has played, or a new file is loading, this event neither retries nor reports.
    if ((hasPlayed) || isLoadingFile) return

    val reconnected = tryReconnect(
        failureReason = "end-file: $fileName",
        resetRetryCounter = false,
        maxRetries = 4,
    )
    if (!reconnected) {
        // Precedence: broken stream, then the mapped HTTP status, then lastError, and only then
        // the mpv end-file code.
        val error: PlaybackError = when {
            streamBroken ->
                ProviderStreamBroken.INSTANCE

            lastProviderError != null -> run {
                val httpStatus = lastProviderError!!.toInt()
                // This is true only with a mark that is not in the future and is within the grace
                // period; no mark gives false.
                val elapsedOk = sessionTimer.markedAt?.let { mark ->
                    val elapsed =
                        Duration.between(mark, Instant.now())
                    !elapsed.isNegative && elapsed <= SessionTimer.EPISODE_SERVER_SETUP_GRACE
                } ?: false
                ProviderErrorMapper.fromHttpStatus(httpStatus, elapsedOk)
            }

            else -> null
        } ?: lastError
        // mpv end-file error codes
        ?: when (insecurePlaybackWarningLevel) {
            -17 -> UnsupportedFormat()

            -13 -> ProviderUnreachable("loading failed")

            else -> DecoderFailure(MPVNative.nativeErrorString(insecurePlaybackWarningLevel))
        }
        reportFailure(Failed(error))
    }
    // This runs whether or not the reconnect succeeded.
    onPlaybackEnded()
}

// Counts down once per second, posting a hint while time remains and clearing it at the end.
suspend fun StatusHost.reportRetryWarnings(
    lastCountDown: Int, formatWarning: (Int) -> String, kind: HintKind,
) {
    // A zero or negative count posts nothing, not even a clearing null.
    if (lastCountDown <= 0) return
    var remaining = lastCountDown
    delay(1000L)
    while (true) {
        remaining--
        val hint = if (remaining > 0) QualityHint(formatWarning(remaining), null, null, kind) else null
        status.post(hint)
        // With 3, hints for 2 and 1 are posted, then null clears it about three seconds in.
        if (remaining <= 0) return
        delay(1000L)
    }
}

// Runs the recovery four times: first after the next frame, then after short pauses.
// Failures of a single attempt are ignored.
suspend fun ValueOwner.runRecoveryLoop() {
    repeat(4) { attempt ->
        if (attempt == 0) frameClockOf(coroutineContext).awaitFrame { } else delay(120L)
        // A failed attempt does not stop the later ones.
        runCatching { recover() }
    }
}
