package ch.valtevia.player.mpv

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The one thread that talks to the mpv core. Every native call and every handler of an mpv
 * callback runs here, one after the other; a failing task does not cancel the others.
 */
class EngineThread(@JvmField val threadName: String) {
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, threadName).apply { isDaemon = true }
    }

    /** Closing it ends the thread (the player is then unusable). */
    @JvmField
    val dispatcher: ExecutorCoroutineDispatcher = executor.asCoroutineDispatcher()

    @JvmField
    val context: CoroutineContext = SupervisorJob() + dispatcher

    @JvmField
    val scope: CoroutineScope = CoroutineScope(context)
}
