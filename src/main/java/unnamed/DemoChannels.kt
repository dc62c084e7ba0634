package unnamed

import android.content.Context
import java.io.File
import java.io.FileOutputStream

/**
 * The channels shown while no provider exists: the bundled clips are copied from the assets to
 * filesDir/demo_clips and played from there. Adding a provider replaces them with its channels.
 */
internal class DemoChannels(private val manager: PlaybackManager) {
    internal fun sync(rows: List<*>) {
        val context: Context = manager.context
        // With no active provider, demo channels are built from bundled clips.
        if (rows.isEmpty()) {
            val clipNames: List<String> = DemoContent.clipNames
            val file = File(context.filesDir, "demo_clips")
            file.mkdirs()
            val arrayList = ArrayList<String?>()
            for (item in clipNames) {
                val file2 = File(file, item)
                // An existing non-empty copy is reused. A missing or empty file is copied again
                // from the assets.
                val str = if (!file2.exists() || file2.length() == 0L) {
                    val isOpened = try {
                        context.assets.open("demo_clips/$item").use { inputStream ->
                            FileOutputStream(file2).use { fileOutputStream ->
                                inputStream.copyTo(fileOutputStream, 8192)
                            }
                        }
                        true
                    } catch (th: Throwable) {
                        false
                    }
                    if (!isOpened) {
                        // A failed copy removes any partial file and adds null, so the list stays
                        // aligned with the clip names.
                        file2.delete()
                        null
                    } else {
                        FormatUtils.concat("file://", file2.absolutePath)
                    }
                } else {
                    FormatUtils.concat("file://", file2.absolutePath)
                }
                arrayList.add(str)
            }
            val arrayList2 = ArrayList<Channel>()
            for ((index, value) in DemoCatalog.channels.withIndex()) {
                arrayList2.add(
                    value.copy(streamUrl = if (arrayList.isEmpty()) null else arrayList[index % arrayList.size]),
                )
            }
            manager.channelsState.value = arrayList2
        }
    }
}
