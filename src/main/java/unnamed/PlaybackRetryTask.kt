/*
 * Turns an mpv end-file event into either a reconnect or a reported failure. PlaybackRetryTask is
 * a suspend lambda that passes its constructor arguments to retryPlaybackAfterFailure and ignores
 * both the scope and the continuation. The extension waits briefly and clears the current file. It
 * then drops events whose generation or source no longer match the player, and skips when playback
 * already happened or a file is loading. Otherwise it tries to reconnect. If that fails, it picks
 * an error by precedence and marks the player Failed.
 */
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
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The retry an end-file error starts on the engine scope (Java builds it R8-style, completion null). */
class PlaybackRetryTask(
    private val player: MpvPlayer, private val generation: Int, private val source: StreamRequest?,
    private val fileName: String, private val errorCode: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * errorCode arrives as the insecurePlaybackWarningLevel parameter.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        player.retryPlaybackAfterFailure(generation, source, fileName, errorCode)
}

// Handles an end-file event: unless a reconnect takes over, reports the failure and ends playback.
suspend fun MpvPlayer.retryPlaybackAfterFailure(
    generation: Int, source: StreamRequest?, fileName: String, insecurePlaybackWarningLevel: Int,
) {
    // The checks below read player state after this pause, so a load started within 250 ms makes
    // this event stale.
    delay(250L)
    // Cleared before the staleness checks, so stale events also clear it.
    currentFile = null
    // The source check is by identity: an equal but distinct request counts as stale.
    if (generation != initGeneration || source !== currentSource) return
    if ((hasPlayed) || isLoadingFile) return

    // resetRetryCounter false keeps counting earlier attempts toward the limit of four.
    val reconnected = tryReconnect(
        failureReason = "end-file: $fileName",
        resetRetryCounter = false,
        maxRetries = 4,
    )
    if (!reconnected) {
        // Precedence: a broken stream, then the last provider HTTP status, then lastError, and
        // only then the mpv code.
        val error: PlaybackError = when {
            streamBroken ->
                ProviderStreamBroken.INSTANCE

            lastProviderError != null -> run {
                val httpStatus = lastProviderError!!.toInt()
                // True only when a mark exists, is not in the future, and lies within
                // EPISODE_SERVER_SETUP_GRACE. No mark, or a future mark, gives false.
                val elapsedOk = sessionTimer.markedAt?.let { mark ->
                    val elapsed =
                        Duration.between(mark, Instant.now())
                    !elapsed.isNegative && elapsed <= SessionTimer.EPISODE_SERVER_SETUP_GRACE
                } ?: false
                HttpErrorMapper.fromHttpStatus(httpStatus, elapsedOk)
            }

            else -> null
        } ?: lastError
        // mpv end-file error codes
        ?: when (insecurePlaybackWarningLevel) {
            -17 -> UnsupportedFormat()

            -13 -> ProviderUnreachable("loading failed")

            else -> DecoderFailure(MPVNative.nativeErrorString(insecurePlaybackWarningLevel))
        }
        updateState(Failed(error))
    }
    // Reached whether or not the reconnect succeeded, but not after an early return.
    publishInfo()
}
