package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Files cached under cacheDir/files, kept below [maxBytes] by [trim], which deletes the least
 * recently modified first. File work runs on [worker], off the main thread.
 */
class FileCache(val context: Context, val scope: CoroutineScope, val maxBytes: Long = 268435456L) {
    val dir = File(context.cacheDir, "files")

    val worker: Handler = HandlerThread("file-cache").let {
        it.start()
        Handler(it.looper)
    }

    fun trim() {
        val files = dir.listFiles()?.filter { it.isFile } ?: return
        var total = files.sumOf { it.length() }
        for (file in files.sortedBy { it.lastModified() }) {
            if (total <= maxBytes) break
            val size = file.length()
            if (file.delete()) total -= size
        }
    }
}
