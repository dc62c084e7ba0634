package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Debug start (smallFor): after [delayMs] ms the small video view gets the full-screen [params]. */
class SurfaceResizeTask(
    private val delayMs: Int,
    private val view: View,
    private val params: ViewGroup.LayoutParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs.toLong())
        Log.i("neverlag-test", "surface: klein → Vollbild")
        view.layoutParams = params
    }
}
