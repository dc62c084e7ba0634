package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutCancellationException;

/** Reads kotlinx's TimeoutCancellationException.coroutine (internal to Kotlin, a public field to Java). */
final class TimeoutCoroutine {
    private TimeoutCoroutine() {
    }

    static Job of(TimeoutCancellationException exception) {
        return exception.coroutine;
    }
}
