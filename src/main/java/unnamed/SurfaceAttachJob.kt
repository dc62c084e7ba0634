/*
 * attachSurfaceJob hands the view holder's current surface to the player for binding.
 */
package unnamed

import android.view.SurfaceView
import ch.valtevia.player.mpv.MpvPlayer

internal suspend fun attachSurfaceJob(player: MpvPlayer, surfaceHolder: SurfaceView) {
    val surface = surfaceHolder.getHolder().getSurface()
    player.bindSurface(surface)
}
