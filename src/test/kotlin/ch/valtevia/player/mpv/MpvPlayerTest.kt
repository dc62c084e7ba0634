/*
 * Exercises MpvPlayer directly with a local TS file, an HLS playlist served by IptvServer, and an
 * address where nothing answers. playUntilMoving polls every 50 ms under a 10 s timeout and stops
 * the player in finally, so the tests inspect the state left after stop. The dead-URL test waits
 * for the first non-null value of stateFlow and expects a Failed state carrying the
 * unreachable-provider message after four consecutive failures.
 */
package ch.valtevia.player.mpv

import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvServer
import unnamed.Failed
import unnamed.PlaybackSource

/** The core's callbacks reach the app's handlers through EngineEventForwarder (createNative). */
@RunWith(RobolectricTestRunner::class)
class MpvPlayerTest {
    /** Plays [url] until the file is loaded and its position moves; the player is then stopped. */
    private fun playUntilMoving(url: String): MpvPlayer {
        val player = MpvPlayer()
        try {
            runBlocking {
                player.play(PlaybackSource(url, null))
                // A position past 0.5 shows that time actually advances, not just that the file
                // loaded.
                withTimeout(10_000) { while (!(player.fileLoaded2 && player.playbackPosition > 0.5)) delay(50) }
            }
        } finally {
            // Stop runs even when withTimeout throws; the exception then still propagates and
            // fails the test.
            runBlocking { player.stop() }
        }
        return player
    }

    @Test
    fun localTsFileLoadsAndPlays() {
        val player = playUntilMoving("file://" + File("src/test/resources/iptv/live/news.ts").absolutePath)
        assertTrue(player.isPrepared)
        // file-loaded started the 1 Hz monitor
        assertNotNull(player.demuxJob)
    }

    @Test
    fun hlsChannelIsFollowedToItsSegment() {
        val server = IptvServer.start(0, Paths.get("src/test/resources/iptv"), "u", "p")
        try {
            // The URL's path holds the same credentials, u and p, that the server was started
            // with.
            assertTrue(playUntilMoving(server.baseUrl() + "/live/u/p/1.m3u8").isPrepared)
        } finally {
            server.stop()
        }
    }

    @Test
    fun deadUrlEndsInProviderUnreachableAfterRetries() {
        val player = MpvPlayer()
        val state = runBlocking {
            // Port 9 on loopback normally has no listener, so every connection attempt fails
            // quickly.
            player.play(PlaybackSource("http://127.0.0.1:9/none.ts", null))
            // The state starts out null; the first non-null value is the final outcome after the
            // retries.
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
