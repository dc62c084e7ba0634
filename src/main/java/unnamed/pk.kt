package unnamed

import androidx.compose.runtime.DisposableEffectScope

/**
 * Sinks on the app object. Kind 1: takes the video's surface (a RenderTarget, null once gone) and
 * hands it to mpv. Kind 6: when the TV main screen leaves, the watch position is saved at once (forced).
 */
class pk(private val app: qm?, private val kind: Int) : dx1 {
    override fun a(p0: Any?): Any {
        if (kind == 1) {
            val target = p0 as RenderTarget?
            app!!.manager.renderTarget = target
            app.manager.mpv.bindSurface(target?.surface)
            return Unit
        }
        return (p0 as DisposableEffectScope).onDispose {
            app?.let { it.manager.saveWatchPosition(it.C0.value, true) }
        }
    }
}
