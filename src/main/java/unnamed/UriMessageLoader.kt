/*
 * Runs ImportWorker for the uri on the IO dispatcher, then stores one localized message in status.
 * Mode 0 yields the imported text and any other mode the restore text. A failure yields the failed
 * text with the exception message, which may be null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import ch.valtevia.player.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadUriMessage(
    context: Context,
    uri: Uri,
    importer: ConnectionPool,
    status: androidx.compose.runtime.MutableState<Any?>,
    mode: Int,
) {
    // The status text is set once, after the import either finished or failed.
    val msg = try {
        withContext(Dispatchers.IO, ImportWorker(context, uri, importer, null, mode))
        if (mode == 0) {
            context.getString(R.string.import_imported)
        } else {
            context.getString(R.string.restore_done)
        }
    } catch (e: CancellationException) {
        // A cancelled import is not reported as failed, and status stays unchanged.
        throw e
    } catch (t: Exception) {
        context.getString(R.string.import_failed, t.message)
    }
    status.value = msg
}
