package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that settles a sheet's back-gesture progress ([CacheController]) at 0 before the
 * sheet moves (R8's suspend lambda; the continuation argument is R8's and unused).
 */
class ExpandAction(
    private val controller: CacheController,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.value.value = 0f
    }
}
