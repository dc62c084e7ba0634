/*
 * Moves keyboard focus to the FocusRequester that matches the current connection phase, trying up
 * to four times. The phase is read once, before the first attempt, so a state change during the
 * retries does not change the target.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import unnamed.ConnectionPhase.Ended
import unnamed.ConnectionPhase.Failed
import unnamed.ConnectionPhase.Idle
import unnamed.ConnectionPhase.Loading
import unnamed.ConnectionPhase.Ready
import unnamed.ConnectionPhase.WithUrl

class RetryWithBackoff(
    private val idleTarget: FocusRequester,
    private val loadingTarget: FocusRequester,
    private val readyTarget: FocusRequester,
    private val targetsByUrl: Map<String, FocusRequester>,
    private val errorTarget: FocusRequester,
    private val endedTarget: FocusRequester,
    private val stateFlow: MutableState<ConnectionStatus>
) {
    suspend fun run() {
        // getValue throws when the WithUrl url has no entry in targetsByUrl, so run then fails
        // before any focus attempt.
        val target = when (val state = stateFlow.value.state) {
            Idle -> idleTarget
            Loading -> loadingTarget
            Ready -> readyTarget
            is WithUrl -> targetsByUrl.getValue(
                state.url
            )
            Failed -> errorTarget
            Ended -> endedTarget
        }
        // The first attempt waits for the next frame, later ones back off before retrying.
        repeat(4) { attempt ->
            if (attempt == 0) withFrameNanos(DispatchRequest(28)) else delay(120L)
            // An exception from requestFocus counts as a failed attempt. After four failures run
            // returns quietly, having waited one frame plus 3 × 120 ms = 360 ms.
            if (runCatching { target.requestFocus() }.isSuccess) return
        }
    }
}
