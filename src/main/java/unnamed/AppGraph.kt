package unnamed

import android.content.Context

/**
 * The app's object graph, centred on the one [PlaybackManager] of the process (also reached as
 * AppUtils.instance.playbackManager / AppContainer); the workers get it through [getGraph].
 */
object AppGraph {
    @Volatile
    private var manager: PlaybackManager? = null

    /** One manager per application object (a new application, as each Robolectric test has, gets its own). */
    @JvmStatic
    fun getGraph(context: Context): PlaybackManager {
        val app = context.applicationContext
        return manager?.takeIf { it.context === app } ?: synchronized(this) {
            manager?.takeIf { it.context === app } ?: PlaybackManager(app).also { manager = it }
        }
    }
}

/** Kotlin callers name the graph AppContainer (Java callers still need AppContainer → PlaybackManager). */
typealias AppContainer = PlaybackManager
