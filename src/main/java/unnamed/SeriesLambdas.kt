package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
private fun runSuspend(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/**
 * LaunchedEffect bodies of the series screen: kind 8 loads the tab, kind 9 runs the query (keyed by it) as the
 * engine's PollSuspendLambda case 6: 250 ms after the last change, the series' first page.
 */
class ic3(private val viewModel: mc3, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = runSuspend(p1) { if (kind == 8) viewModel.load() else PollSuspendLambda(viewModel, 6).run() }
}

/** The result grid's load-more call (kind 1): the next page of the view model. */
class cj3(private val viewModel: mc3, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : dx1 {
    override fun a(p0: Any?): Any? = runSuspend(p0) { viewModel.loadMore() }
}

/** ItemGrid's effect (kind 0): once the grid nears its end, [onLoadMore] (a suspending call) runs. */
class cd3(
    private val items: List<*>, private val onLoadMore: dx1, private val nearEnd: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        if (nearEnd.value && items.isNotEmpty()) suspendCoroutineUninterceptedOrReturn<Any?> { onLoadMore.invoke(it) }
    }
}

/**
 * Series screen callbacks with a coroutine scope: kind 2 leaves the detail (clears the selected
 * series, [a]); kind 3 toggles the favourite of the shown series ([b]) through the view model ([a]).
 */
class wi3(private val scope: CoroutineScope, private val a: Any, private val b: Any, private val kind: Int) : bx1 {
    @Suppress("UNCHECKED_CAST")
    override fun b(): Any {
        if (kind == 2) {
            (a as MutableState<re5?>).value = null
        } else {
            scope.launch { (a as mc3).toggleFavorite((b as State<re5>).value) }
        }
        return Unit
    }
}

/** A poster's favourite toggle (nt kind 19). */
fun toggleFavoriteLater(scope: CoroutineScope, viewModel: mc3, series: re5) {
    scope.launch { viewModel.toggleFavorite(series) }
}

/**
 * The series detail's load effect: the series with its seasons and plot, the detail lines and the
 * episodes (an empty list when the provider can't be reached); the first season is selected when
 * there are several.
 */
class ul(
    private val viewModel: mc3, private val series: re5, @Suppress("UNUSED_PARAMETER") app: qm?,
    private val seriesState: MutableState<re5>, private val detailsState: MutableState<List<String>>,
    private val episodesState: MutableState<List<xj1>?>, private val seasonState: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any? = runSuspend(p1) {
        val (loaded, episodes) = try {
            viewModel.episodes(series)
        } catch (failure: Exception) {
            series to emptyList()
        }
        seriesState.value = loaded
        detailsState.value = listOfNotNull(loaded.plot?.takeIf { it.isNotBlank() })
        val seasons = episodes.map { it.d }.distinct()
        if (seasons.size > 1) seasonState.value = seasons.first()
        episodesState.value = episodes
    }
}
