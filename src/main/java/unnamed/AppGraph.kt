package unnamed

import android.content.Context

/**
 * The app's object graph, centred on the one [PlaybackManager] of the process (also reached as
 * AppUtils.instance.playbackManager / AppContainer); the workers get it through [getGraph].
 */
object AppGraph {
    @Volatile
    private var manager: PlaybackManager? = null

    @JvmStatic
    fun getGraph(context: Context): PlaybackManager =
        manager ?: synchronized(this) {
            manager ?: PlaybackManager(context.applicationContext).also { manager = it }
        }
}

/** Kotlin callers name the graph AppContainer (Java callers still need AppContainer → PlaybackManager). */
typealias AppContainer = PlaybackManager
