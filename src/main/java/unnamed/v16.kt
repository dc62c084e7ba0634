package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import ch.valtevia.player.mpv.MpvPlayer

/** The TV main screen's video surface: [a] tells the overlays it is there, [c] draws it. */
object v16 {
    /** MpvComposablesKt.defaultOverlay's CompositionLocal. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val a = MpvComposablesKt.defaultOverlay.local as ProvidableCompositionLocal<w16?>

    /** MpvComposablesKt.VideoLayout: [onModeResult] gets true once the player shows a frame on the surface. */
    @JvmStatic
    fun c(player: MpvPlayer, surfaceHolder: w16, color: Long, mode: lt5, onModeResult: dx1, composer: Composer, changed: Int) =
        MpvComposablesKt.VideoLayout(player, surfaceHolder, color, mode, onModeResult, composer, changed)
}
