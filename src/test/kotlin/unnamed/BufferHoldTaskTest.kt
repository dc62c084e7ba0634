package unnamed

import ch.valtevia.player.mpv.MPVNative
import ch.valtevia.player.mpv.MpvPlayer
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BufferHoldTaskTest {
    private fun held(muted: Boolean): MpvPlayer {
        val player = MpvPlayer()
        val url = "file://" + File("src/test/resources/iptv/live/news.ts").absolutePath
        runBlocking {
            player.play(PlaybackSource(url, null))
            // loaded, and the first playback-restart handled (its buffer stage 2 is done)
            withTimeout(30_000) { while (!(player.fileLoaded2 && player.cacheDuration2 > 0.0)) delay(20) }
            // held on the engine thread, after that event's handler has run (it found the player running)
            withContext(player.engineThread.dispatcher) {
                MPVNative.nativeSetPropertyFlag(player.mpvHandle, "pause", true)
                MPVNative.nativeSetPropertyFlag(player.mpvHandle, "mute", muted)
            }
        }
        return player
    }

    private fun prop(player: MpvPlayer, name: String) = MPVNative.nativeGetPropertyString(player.mpvHandle, name)

    /** A demuxer short of the target gets its silent wake tick: held and unmuted again afterwards. */
    @Test
    fun wakeTickEndsHeldAndUnmuted() {
        val player = held(false)
        runBlocking { BufferHoldJob(player, 1000.0).invoke(this) }
        assertEquals("yes", prop(player, "pause"))
        assertEquals("no", prop(player, "mute"))
        assertFalse(player.hlsOnly)
        runBlocking { player.stop() }
    }

    /** A mute the user set stays on: the tick only undoes its own mute. */
    @Test
    fun userMuteIsKept() {
        val player = held(true)
        runBlocking { BufferHoldJob(player, 1000.0).invoke(this) }
        assertEquals("yes", prop(player, "mute"))
        runBlocking { player.stop() }
    }
}
