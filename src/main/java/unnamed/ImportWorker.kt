package unnamed

import android.content.Context
import android.net.Uri
import ch.valtevia.player.pairing.BackupTransfer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The file work of [loadUriMessage] (it runs on the IO dispatcher): mode 0 writes the backup of
 * [pool] as JSON into [uri].
 */
class ImportWorker(
    private val context: Context,
    private val uri: Uri,
    private val pool: ConnectionPool,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(mode == 0) { "ImportWorker mode $mode" }
        val json = BackupTransfer.exportBackup(pool)
        val out = context.contentResolver.openOutputStream(uri, "wt") ?: error(uri.toString())
        out.use { it.write(json.toByteArray()) }
    }
}
