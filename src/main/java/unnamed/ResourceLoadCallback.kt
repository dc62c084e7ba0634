package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
        // The restore frame: the read and import on IO, the sync, then the summary or the failure text.
        scope.launch(block = UriTitleLoader(manager, resources, context, uri, status, null, 0) as suspend CoroutineScope.() -> Unit)
    }
}
