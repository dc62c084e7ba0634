package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * ContentLoadCoroutine.kt's reloadCatalog, moved out unchanged (held out, see README): a catalog reload
 * on CatalogRepository, CatalogFilter, PlaybackManager.loadEntries and ListEntry, four types and a member that
 * occur nowhere else in the tree; nothing calls it.
 */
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
