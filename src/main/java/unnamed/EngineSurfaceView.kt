package unnamed

import android.content.Context
import android.view.SurfaceHolder
import android.view.SurfaceView
import ch.valtevia.player.mpv.MpvPlayer

/** The debug start's video view: its surface is bound to the player while it exists (as in VideoLayout's SurfaceViewFactory). */
class EngineSurfaceView(context: Context) : SurfaceView(context), SurfaceHolder.Callback {
    private var player: MpvPlayer? = null

    init {
        holder.addCallback(this)
    }

    fun setEngine(engine: MpvPlayer) {
        player = engine
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        player?.bindSurface(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.bindSurface(null)
    }
}
