package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableState
import ch.valtevia.player.pairing.BackupTransfer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * The restore button's file result (mode 0): reads the picked backup in [scope], imports it into
 * the manager's database, syncs, and writes the import's summary into [status]; a file that is no
 * backup writes backup_invalid_file, any other failure backup_failed. A null Uri (picker
 * cancelled) or manager does nothing.
 */
class ResourceLoadCallback(
    private val manager: PlaybackManager?,
    private val scope: CoroutineScope,
    private val resources: Resources,
    private val context: Context,
    private val status: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val uri = result as Uri? ?: return
        val manager = manager ?: return
        scope.launch { status.value = restore(manager, uri) }
    }

    private suspend fun restore(manager: PlaybackManager, uri: Uri): String = try {
        val summary = withContext(Dispatchers.IO) {
            val text = context.contentResolver.openInputStream(uri)?.use { String(it.readBytes()) } ?: error(uri.toString())
            // Providers new to this device need the full version (the purchase's cached entitlement).
            val prefs = context.getSharedPreferences("entitlement", Context.MODE_PRIVATE)
            BackupTransfer.importBackup(text, manager.database, prefs.getBoolean("subscribed", false) || prefs.getBoolean("tester", false))
        }
        manager.syncAfterImport()
        summary
    } catch (e: SerializationException) {
        resources.getString(2131689801)
    } catch (e: Exception) {
        context.getString(2131690000, e.message)
    }
}
