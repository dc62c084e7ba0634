package unnamed

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.viewinterop.AndroidView
import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.delay

/**
 * mpv's picture: a SurfaceView bound to [player] while it exists, on [color]. In [lt5.LAYER] the
 * view sits in a graphicsLayer, and the first frame shown reports true to [onModeResult].
 */
@Composable
fun VideoSurface(player: MpvPlayer, color: Long, mode: lt5, onModeResult: (Boolean) -> Unit) {
    val base = Modifier.fillMaxSize().background(Color(color.toULong()))
    AndroidView(
        factory = { context ->
            SurfaceView(context).apply {
                holder.addCallback(object : SurfaceHolder.Callback {
                    override fun surfaceCreated(holder: SurfaceHolder) = player.bindSurface(holder.surface)
                    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
                    override fun surfaceDestroyed(holder: SurfaceHolder) = player.bindSurface(null)
                })
            }
        },
        modifier = if (mode == lt5.LAYER) base.graphicsLayer() else base,
    )
    LaunchedEffect(mode) {
        if (mode != lt5.LAYER) return@LaunchedEffect
        while (!(player.isPlaying && player.frameSeen)) delay(100)
        onModeResult(true)
    }
}
