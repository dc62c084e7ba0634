package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * LaunchedEffect body of the search screen (kind 0), restarted with every change of the query:
 * after a short pause in typing it runs the full-text search off the main thread and stores the
 * result. A blank query (or no app object) gives the empty result at once.
 */
class SearchEffect(
    private val app: qm?,
    private val query: MutableState<String>,
    private val results: MutableState<hl>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : rx1 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p0: Any?, p1: Any?): Any? {
        val block: suspend () -> Unit = {
            val text = query.value
            results.value = if (app == null || text.isBlank()) {
                hl(3, null)
            } else {
                delay(250)
                withContext(Dispatchers.IO) { app.manager.search(text) }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
    }
}
