package unnamed

import androidx.compose.ui.focus.FocusRequester

// What LiveRetryJob.kt (a private focus retry with no caller) names and no other file holds.

/**
 * The states LiveRetryJob looks up by an int key (R8's lookup of an enum value by its key): the key is the
 * value's ordinal. Live is the only state the tree names.
 */
enum class StateRegistry {
    Live;

    companion object {
        @JvmField val byKey: Map<Int, StateRegistry> = entries.associateBy { it.ordinal }
    }
}

/** The int state's key into [StateRegistry.byKey]: its value. */
fun PlaybackContext.stateKey(): Int = intValue

/** One attempt of the retry: the focus request, as RetryWithBackoff makes it (a failure throws). */
fun FocusRequester.attempt() = requestFocus()
