package unnamed

import ch.valtevia.player.mpv.MPVNative
import ch.valtevia.player.mpv.MpvPlayer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BufferHoldTaskTest {
    private class Loaded : MPVNative.EventListener {
        val latch = CountDownLatch(1)
        override fun onEvent(eventId: Int) { if (eventId == 8) latch.countDown() }
        override fun onEndFile(reason: Int, error: Int, errorString: String) {}
        override fun onLogMessage(prefix: String, level: String, text: String) {}
        override fun onPropertyDouble(name: String, value: Double) {}
        override fun onPropertyFlag(name: String, value: Boolean) {}
        override fun onPropertyLong(name: String, value: Long) {}
        override fun onPropertyString(name: String, value: String) {}
    }

    private fun held(muted: Boolean): MpvPlayer {
        val player = MpvPlayer()
        val loaded = Loaded()
        val url = "file://" + File("src/test/resources/iptv/live/news.ts").absolutePath
        runBlocking { player.play(PlaybackSource(url, null), loaded) }
        assertTrue(loaded.latch.await(10, TimeUnit.SECONDS))
        player.fileLoaded2 = true
        MPVNative.nativeSetPropertyFlag(player.mpvHandle, "pause", true)
        MPVNative.nativeSetPropertyFlag(player.mpvHandle, "mute", muted)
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
