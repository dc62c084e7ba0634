package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Does nothing when requestPlaybackSlot refuses, so a refused request leaves the error, current
 * item and profile of the previous playback untouched.
 */
suspend fun PlaybackManager.loadContent(
    contentId: String,
    watch: WatchItem,
    profile: PlaybackProfile,
    kind: String,
    title: String,
    repository: String,
    position: Int?
) {
    val type = watch.type
    if (!requestPlaybackSlot(contentId)) return
    playbackError.i(null)
    currentItem = watch
    // Reset to the epoch so the previous item's last sync time does not carry over to this one.
    lastProgressSync = Instant.EPOCH
    currentProfile.value = profile
    // Only "vod-start" gets the Mediathek prefix; every other kind is logged as Catchup.
    eventLog.log(kind, (if (kind == "vod-start") "Mediathek: " else "Catchup: ") + title, null)
    val stream = streamResolver.resolve(repository, ResolveOptions(preferDirectStreams.value))
    // A null position gives a null start offset.
    val startOffset = position?.let { va1(kp4.N(it)) }
    startPlayback(stream, PlaybackRequest(repository, StartOptions(startOffset)))
    // Trailers are not recorded in the watch history.
    if (type != "trailer") {
        // Items without an entry in parentIds are recorded as their own parent.
        watchHistory.record(
            contentId,
            parentIds[contentId] ?: contentId,
            watch.artwork,
            title,
            when (type) {
                "episode" -> WatchKind.SERIES
                "catchup" -> WatchKind.CATCHUP
                else -> WatchKind.VOD
            },
            null,
            null
        )
    }
}

suspend fun loadImportPreview(
    context: Context,
    source: String,
    selection: MutableState<Set<String>>,
    message: MutableState<String?>,
    importState: MutableState<Any>,
    sortOrder: MutableState<*>,
    existing: MutableState<Set<String>?>
) {
    // Reading runs on the IO dispatcher; any exception there ends in the failure branch, which
    // shows a message and returns to ImportIdle.
    runCatching {
        withContext(Dispatchers.IO) { readImportEntries(context, source) }
    }.onSuccess { (entries, details, summary) ->
        if (summary.validCount == 0) {
            message.value = context.getString(2131690057, summary.totalCount())
            importState.value = ImportIdle
        } else {
            val sorted = entries.sortedWith(entryComparator(sortOrder))
            val known = existing.value
            // Preselect only the entries that are not known yet.
            selection.value = if (known != null) {
                entries.filter { it !in known }.toSet()
            } else {
                // Without a known set nothing is preselected, not everything.
                emptySet()
            }
            importState.value = ImportPreview(sorted, details, summary)
        }
    }.onFailure { e ->
        message.value = context.getString(2131690055, e.message)
        importState.value = ImportIdle
    }
}

suspend fun reloadCatalog(
    catalog: CatalogRepository,
    filter: CatalogFilter,
    manager: PlaybackManager,
    currentFilter: MutableState<CatalogFilter>,
    categories: MutableState<List<Any>>,
    entries: MutableState<List<Any>>,
    selectedId: MutableState<Int?>
) {
    // The refreshed filter is stored first, so both loads below use it rather than the passed one.
    currentFilter.value = catalog.refresh(filter)
    categories.value = withContext(Dispatchers.IO) { catalog.loadCategories(currentFilter.value) }
    val loaded = withContext(Dispatchers.IO) { manager.loadEntries(currentFilter.value) }
    entries.value = loaded
    selectedId.value = (we0.b1(loaded) as ListEntry?)?.id
}
