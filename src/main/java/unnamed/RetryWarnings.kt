package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay

// Moved out of PlaybackRetryTask.kt unchanged: unrelated to the retry (R8 merged them there).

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
