/*
 * Builds a PlaylistLoader from the context string, the trimmed loaderState text and the titleState
 * text, then runs its load on Dispatchers.IO. On success onLogin gets ConnectionReady holding the
 * result and the same loader. On failure requestPayment gets an errorMessage text and onLogin gets
 * ConnectionFailed.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentLoader(
    private val context: String,
    private val modalState: ResolveState,
    private val loaderState: MutableProperty,
    private val titleState: MutableProperty,
    private val stateStore: MutableProperty,
    private val advanceToLibrary: MutableProperty,
    private val onLogin: MutableProperty,
    private val paymentUIState: Context,
    private val requestPayment: MutableProperty
) {
    suspend fun run() {
        // Both state values are cast unchecked, so a value that is not a String throws before any
        // loading starts.
        val initialUiState = (loaderState.value as String).trim()
        val initialPreference = titleState.value as String
        val initialOptions = PlaylistLoader(
            playlistSource = XtreamClient(
                config = ServerConfig(context, initialUiState, initialPreference)
            ),
            scope = modalState.keyGenerator
        )

        val parsedContent = runCatching {
            withContext(Dispatchers.IO) {
                initialOptions.load(stateStore, advanceToLibrary)
            }
        }

        parsedContent.onSuccess {
            onLogin.value = ConnectionReady(it, initialOptions)
        }
        parsedContent.onFailure {
            // runCatching also catches cancellation, so it is rethrown here to let the coroutine
            // stop instead of being reported as a failed connection.
            if (it is CancellationException) throw it
            requestPayment.value = errorMessage(paymentUIState, it)
            onLogin.value = ConnectionFailed
        }
    }
}
