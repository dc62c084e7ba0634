package unnamed

import ch.valtevia.player.mpv.MPVNative
import ch.valtevia.player.mpv.MpvPlayer
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Pufferstufe 2 im Halten: prüft nach kurzer Wartezeit, ob der Demuxer
 * über den Zielvorrat hinaus gelesen hat. Wenn nicht, läuft die pausierte
 * Wiedergabe kurz stumm weiter und wird danach wieder angehalten.
 */
class BufferHoldTask(private val player: MpvPlayer, private val targetSeconds: Double) {

    suspend fun run() {
        delay(600)
        if (!player.fileLoaded2 || player.mpvHandle == 0L) return
        val cached = player.demuxerCacheDuration()
        // Needs more than 0.4 s beyond the target: with a target of 10 s, a cached 10.3 s still
        // counts as not reading.
        if (cached > targetSeconds + 0.4) {
            player.emitEvent("tuning",
                "Pufferstufe 2 im Halten: Demuxer liest (Vorrat %.1f → %.1f s in %.1f s)"
                    .format(Locale.ROOT, targetSeconds, cached, 600 / 1000.0), cached)
            return
        }
        // Der Demuxer liest nicht: nur bei pausierter Wiedergabe kurz stumm
        // weiterlaufen lassen und danach wieder pausieren.
        val pausedNow = MPVNative.nativeGetPropertyString(player.mpvHandle, "pause")
        // Running playback is left untouched; only a paused player gets the silent wake tick.
        if (pausedNow != "yes") return
        val wasMuted = MPVNative.nativeGetPropertyString(player.mpvHandle, "mute") == "yes"
        // Mute only if it was off, so that only this task's own mute is undone afterwards.
        if (!wasMuted) MPVNative.nativeSetPropertyFlag(player.mpvHandle, "mute", true)
        var pausedByTuning = false
        player.hlsOnly = true  // markiert den laufenden Weck-Takt
        MPVNative.nativeSetPropertyFlag(player.mpvHandle, "pause", false)
        player.emitEvent("tuning",
            "Pufferstufe 2 im Halten: Einzelbild-Schritt weckte den Demuxer nicht " +
                "(Vorrat %.1f s nach %.1f s) — %d ms stumm weiterlaufen, dann wieder halten"
                .format(Locale.ROOT, cached, 600 / 1000.0, 250L), cached)
        try {
            delay(250)
            // Re-pause only if hlsOnly is still set and the handle is live; if other code cleared
            // the flag during the 250 ms, playback stays running and the final report says it was
            // released.
            pausedByTuning = !(!player.hlsOnly || player.mpvHandle == 0L)
            if (pausedByTuning) MPVNative.nativeSetPropertyFlag(player.mpvHandle, "pause", true)
        } finally {
            player.hlsOnly = false
            if (!wasMuted && player.mpvHandle != 0L)
                MPVNative.nativeSetPropertyFlag(player.mpvHandle, "mute", false)
        }
        delay(1500)
        if (!player.fileLoaded2 || player.mpvHandle == 0L) return
        val after = player.demuxerCacheDuration()
        player.emitEvent("tuning",
            "Pufferstufe 2 im Halten: Vorrat %.1f s %.1f s nach dem Weck-Takt (%s)"
                .format(Locale.ROOT, after, 1500 / 1000.0,
                    if (pausedByTuning) "wieder gehalten" else "inzwischen freigegeben"), after)
    }
}
