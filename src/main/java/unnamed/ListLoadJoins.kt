package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What ListLoadCoroutine loads, in the form it calls (the suspend function's static default form: the manager, the
 * category, the offset, its own frame and the mask of defaulted arguments): a category's first page of series
 * (variant 0, [loadPage]) or films (variant 1, [loadSecondaryPage]), 60 titles, as the series/films queries page
 * (SearchQueryCoroutine). A null category reads every imported title. Nothing in the tree creates ListLoadCoroutine.
 */
fun PlaybackManager.Companion.loadPage(manager: PlaybackManager, categoryId: Long?, offset: Int, continuation: ContinuationHandle, @Suppress("UNUSED_PARAMETER") mask: Int): Any? =
    page(continuation) { MediaRepository(manager.database).querySeries(categoryId, null, null, null, null, null, 60, offset) }

fun PlaybackManager.Companion.loadSecondaryPage(manager: PlaybackManager, categoryId: Long?, offset: Int, continuation: ContinuationHandle, @Suppress("UNUSED_PARAMETER") mask: Int): Any? =
    page(continuation) { MediaRepository(manager.database).queryVodItems(categoryId, null, null, null, null, null, 60, offset) }

/** Runs [read] on the IO dispatcher with [continuation] as its frame: the list, or the suspended marker. */
private fun page(continuation: ContinuationHandle, read: () -> List<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    val frame = continuation as Continuation<List<*>>
    return suspend { withContext(Dispatchers.IO) { read() } }.startCoroutineUninterceptedOrReturn(frame)
}
