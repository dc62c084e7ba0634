package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/*
 * The M3U import preview's parts that ContentLoadCoroutine's loadImportPreview calls (written from it):
 * the read, its counts, the two states and the group order.
 */

/** The import with nothing loaded (or the preview given up). */
object ImportIdle

/** The preview: the playlist's [groups] in the chosen order, each group's entries ([snapshot]) and its counts. */
class ImportPreview(@JvmField val groups: List<String>, @JvmField val snapshot: SettingsSnapshot, @JvmField val summary: PlaylistCounts)

/** A playlist's counts from its parse report: [validCount] entries with an address, of [totalCount] read (with those the parser reported). */
class PlaylistCounts(@JvmField val report: PlaylistBuilder) {
    val validCount: Int
        get() = report.entryCount

    fun totalCount(): Int = report.entryCount + report.issues.size
}

/**
 * Reads the playlist at [source] (an address or a file, as the setup's Verbinden loads it): its groups in playlist
 * order (an entry without a group in "Ohne Gruppe", as the import files it), each group's entries and its counts.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun readImportEntries(context: Context, source: String): Triple<List<String>, SettingsSnapshot, PlaylistCounts> {
    val playlist = M3uSource.loadPlaylist(source.trim()) as ParsedPlaylist
    val snapshot = SettingsSnapshot(playlist.entries.groupByTo(LinkedHashMap()) { (it as M3uEntry).groupTitle ?: "Ohne Gruppe" })
    return Triple(snapshot.items, snapshot, PlaylistCounts((playlist.header as PlaylistHeader).report))
}

/** The preview's group order: the screen's sort order state holds it; none keeps the playlist's order. */
@Suppress("UNCHECKED_CAST")
fun entryComparator(sortOrder: MutableState<*>): Comparator<String> = sortOrder.value as Comparator<String>? ?: Comparator { _, _ -> 0 }
