/*
 * run() hands handler.updateValue a fresh coroutineScope, so it returns only after every child
 * launched on that scope finishes; one failing child cancels the others.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Fuehrt den Update-Block in einem eigenen coroutineScope aus.
 */
internal class ScopedCollector(
    private val first: Any?,
    private val second: Any?,
    private val handler: StateAnimatorHost,
    private val config: StateStore,
    private val scale: Float,
) {
    suspend fun run() {
        coroutineScope {
            handler.updateValue(this, first, second, config, scale)
        }
    }
}
