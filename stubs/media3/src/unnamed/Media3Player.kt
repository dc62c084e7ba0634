package unnamed

import android.content.Context

/**
 * Stand-in for the app's Media3 (ExoPlayer) engine: media3 is not a dependency here. It is the
 * alternative engine behind PlayerEngine.MEDIA3; every start fails with an error that says so,
 * which the manager writes to the journal. release() has nothing to free.
 */
class Media3Player(val context: Context) {
    fun release() {}

    fun play(source: PlaybackSource) {
        throw UnsupportedOperationException("Media3 ist in diesem Build nicht verfügbar: ${source.url}")
    }
}
