package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Surface
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The Media3 engine (PlayerBackend.MEDIA3, "sauberes HLS", chosen only for a clean HLS playlist): one
 * ExoPlayer, used on the main thread. [play] shows the picture on the view's surface (the one bound for mpv),
 * loads the source's playlist, starts a film or episode at its resume second and returns once the player is
 * ready; a player error is thrown. [release] frees the player.
 */
class Media3Player(val context: Context) {
    private val main = Handler(Looper.getMainLooper())
    @Volatile var player: ExoPlayer? = null
        private set

    /** The playing position, and the length where the source has one (live has none). */
    val position: Duration get() = (player?.currentPosition ?: 0L).milliseconds
    val duration: Duration? get() = player?.duration?.takeIf { it > 0 }?.milliseconds

    suspend fun play(source: PlaybackSource, surface: Surface?) = withContext(Dispatchers.Main) {
        val exo = player ?: ExoPlayer.Builder(context).build().also { player = it }
        exo.setVideoSurface(surface)
        val item = MediaItem.fromUri(source.url)
        exo.setMediaSource(HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(item))
        (source.target as? VodTarget)?.resumeAt?.let { exo.seekTo(it * 1000L) }
        exo.playWhenReady = true
        exo.prepare()
        suspendCancellableCoroutine { done ->
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY && done.isActive) {
                        exo.removeListener(this)
                        done.resume(Unit)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    exo.removeListener(this)
                    if (done.isActive) done.resumeWithException(error)
                }
            }
            exo.addListener(listener)
            done.invokeOnCancellation { main.post { exo.removeListener(listener) } }
        }
    }

    fun release() {
        main.post {
            player?.release()
            player = null
        }
    }
}
