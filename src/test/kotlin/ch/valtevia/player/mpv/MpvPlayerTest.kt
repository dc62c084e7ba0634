package ch.valtevia.player.mpv

import java.io.File
import java.nio.file.Paths
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvServer
import unnamed.EndFileHandler
import unnamed.Failed
import unnamed.PlaybackSource

@RunWith(RobolectricTestRunner::class)
class MpvPlayerTest {
    /** Records the core's callbacks as "event 8", "end-file 4 -13 loading failed", … */
    private class Recorder : MPVNative.EventListener {
        val seen = LinkedBlockingQueue<String>()
        override fun onEvent(eventId: Int) { seen.add("event $eventId") }
        override fun onEndFile(reason: Int, error: Int, errorString: String) { seen.add("end-file $reason $error $errorString") }
        override fun onLogMessage(prefix: String, level: String, text: String) {}
        override fun onPropertyDouble(name: String, value: Double) {}
        override fun onPropertyFlag(name: String, value: Boolean) {}
        override fun onPropertyLong(name: String, value: Long) {}
        override fun onPropertyString(name: String, value: String) {}

        fun awaitFirst(vararg wanted: String): String {
            while (true) {
                val s = seen.poll(10, TimeUnit.SECONDS) ?: return "timeout"
                if (wanted.any { s.startsWith(it) }) return s
            }
        }
    }

    private fun play(url: String): String {
        val player = MpvPlayer()
        val rec = Recorder()
        runBlocking { player.play(PlaybackSource(url, null), rec) }
        val result = rec.awaitFirst("event 8", "end-file")
        runBlocking { player.stop() }
        return result
    }

    @Test
    fun localTsFileLoads() {
        assertEquals("event 8", play("file://" + File("src/test/resources/iptv/live/news.ts").absolutePath))
    }

    @Test
    fun hlsChannelIsFollowedToItsSegment() {
        val server = IptvServer.start(0, Paths.get("src/test/resources/iptv"), "u", "p")
        try {
            assertEquals("event 8", play(server.baseUrl() + "/live/u/p/1.m3u8"))
        } finally {
            server.stop()
        }
    }

    /**
     * Hands end-file to the app's EndFileHandler on the engine scope, as EngineEventForwarder does;
     * start-file clears isLoadingFile as PlayerTask2 does (both still held out).
     */
    private class AppHandlers(val player: MpvPlayer) : MPVNative.EventListener {
        override fun onEvent(eventId: Int) {
            if (eventId == 6) player.engineThread.scope.launch { player.isLoadingFile = false }
        }
        override fun onEndFile(reason: Int, error: Int, errorString: String) {
            player.engineThread.scope.launch { EndFileHandler(player, reason, error, errorString).invoke() }
        }
        override fun onLogMessage(prefix: String, level: String, text: String) {}
        override fun onPropertyDouble(name: String, value: Double) {}
        override fun onPropertyFlag(name: String, value: Boolean) {}
        override fun onPropertyLong(name: String, value: Long) {}
        override fun onPropertyString(name: String, value: String) {}
    }

    @Test
    fun deadUrlEndsInProviderUnreachableAfterRetries() {
        val player = MpvPlayer()
        val state = runBlocking {
            player.play(PlaybackSource("http://127.0.0.1:9/none.ts", null), AppHandlers(player))
            withTimeout(20_000) { player.stateFlow.first { it != null } }
        }
        runBlocking { player.stop() }
        assertEquals(4, player.consecutiveFailures)
        assertEquals(
            "Dein Anbieter ist zurzeit nicht erreichbar. Prüfe deine Internetverbindung oder versuche es später erneut.",
            (state as Failed).error.message,
        )
    }
}
