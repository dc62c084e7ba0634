package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Runs the action up to four times unless the state is already Live: first after the next frame, then every 120 ms, until one run succeeds. */
private suspend fun runLiveRetry(player: PlaybackContext, check: FocusRequester) {
    // Already Live means no attempts at all.
    if (StateRegistry.byKey[player.stateKey()] == StateRegistry.Live) return
    val action = check
    repeat(4) { attempt ->
        if (attempt == 0) withFrameNanos { } else delay(120L)
        // Failures are swallowed; after four failed attempts the function ends silently.
        if (runCatching { action.attempt() }.isSuccess) return
    }
}
