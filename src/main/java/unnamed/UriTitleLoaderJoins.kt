package unnamed

import android.content.Context
import android.net.Uri
import ch.valtevia.player.pairing.BackupTransfer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * UriTitleLoader's read on the IO dispatcher (kind 0, the restore): the picked backup's text is imported into
 * [library]'s database and the import's summary returned. Providers new to this device need the full version
 * (the purchase's cached entitlement). Nothing creates another kind; its body is not in the tree.
 */
class UriReadLambda(
    private val context: Context,
    private val uri: Uri,
    private val library: PlaybackManager,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        if (kind != 0) throw UnsupportedOperationException("UriReadLambda kind $kind: its body is not in the tree")
        val text = context.contentResolver.openInputStream(uri)?.use { String(it.readBytes()) } ?: error(uri.toString())
        val prefs = context.getSharedPreferences("entitlement", Context.MODE_PRIVATE)
        return BackupTransfer.importBackup(text, library.database, prefs.getBoolean("subscribed", false) || prefs.getBoolean("tester", false))
    }
}

/** The library's sync after a restore ([PlaybackManager.syncAfterImport]) as UriTitleLoader's frame calls it. */
fun PlaybackManager.sync(continuation: Continuation<Any?>): Any? {
    val block: suspend PlaybackManager.() -> Unit = { syncAfterImport() }
    return block.startCoroutineUninterceptedOrReturn(this, continuation)
}
