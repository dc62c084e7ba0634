/*
 * reattachCore makes sure an mpv core exists. When the handle is zero, it creates a core and
 * rebinds the window's overlay surface. It then loads trackSelection, as a silent reconnect when
 * the request carries a value.
 */
package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import ch.valtevia.player.playback.PlaybackError

internal suspend fun reattachCore(player: MpvPlayer, request: ValueHolder3?, trackSelection: StreamRequest) {
    if (player.mpvHandle == 0L) {
        player.initialize()
        val s0 = player.overlaySurface
        if (s0 != null && !player.ended && player.mpvHandle != 0L) {
            // An invalid surface is dropped so the fresh core loads without one; an attach failure
            // is only reported, and loading continues.
            if (!s0.isValid()) {
                player.emitEvent("surface-attach",
                    "Surface des Fensters ist nicht mehr gültig — frischer Kern lädt ohne Surface, Track bleibt geparkt bis surfaceCreated (S62)", null)
                player.overlaySurface = null
            } else {
                runCatching { player.attachSurface(s0, "frischer Kern") }.onFailure {
                    player.emitEvent("surface-attach",
                        "Surface des Fensters am frischen Kern nicht angebunden" +
                                " (" + (it.message ?: it.javaClass.getSimpleName()) + ")" +
                                " — Laden ohne Surface (S62)", null)
                }
            }
        }
    }
    val ph = player.mpvHandle
    // Initialization can leave the handle at zero; loading then fails with a decoder failure
    // instead of calling into a missing core.
    if (ph == 0L) throw FetchException(ch.valtevia.player.playback.`PlaybackError$DecoderFailure`("mpv-Kern fehlt"))
    // A null request is a hard load and cancels any pending soft reload.
    if (request == null) player.cancelSoftReload("neuer Ladebefehl (hart)")
    val silent = request?.value != null
    val wasReconnecting = player.isReconnecting
    if (silent) player.isReconnecting = true
    try {
        player.loadMedia(trackSelection, request)
    } finally {
        // Restoring the earlier flag in finally keeps a throwing load from leaving isReconnecting
        // stuck at true.
        if (silent) player.isReconnecting = wasReconnecting
    }
}
