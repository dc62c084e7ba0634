package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer
import stubs.os.HostOs

/** A live channel with the relay setting on plays through the app's own HTTP reader and a pipe; off, mpv reads the URL. */
@RunWith(RobolectricTestRunner::class)
class RelayPlaybackTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer
    private lateinit var manager: PlaybackManager

    @Before
    fun importProvider() {
        HostOs.install()
        File("src/test/resources/iptv").copyRecursively(folder.root)
        server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        manager = PlaybackManager(context)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
    }

    @After
    fun stop() {
        runBlocking { manager.mpv.stop() }
        server.stop()
        HostOs.uninstall()
    }

    /** Plays the news channel as its TS stream (the relay carries a continuous stream; HLS stays direct). */
    private fun playNews(): String {
        val listed = manager.channels.value.single { it.name == "Nachrichten 24" }
        val channel = listed.copy(streamUrl = listed.streamUrl!!.replace(".m3u8", ".ts"))
        manager.playChannel(channel, true)
        val end = System.currentTimeMillis() + 10_000
        while (!(manager.mpv.fileLoaded2 && manager.mpv.playbackPosition > 0.5)) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return channel.streamUrl!!
    }

    @Test
    fun relayOnPlaysThePipe() {
        manager.relayState.value = true
        playNews()
        assertTrue(manager.mpv.currentUrl!!, manager.mpv.currentUrl!!.matches(Regex("fd://\\d+")))
        assertEquals(setOf("VLC/3.0.20 LibVLC/3.0.20"), server.streamAgents.toSet())
    }

    @Test
    fun relayOffLoadsTheUrl() {
        val url = playNews()
        assertEquals(url, manager.mpv.currentUrl)
        assertEquals(setOf("libmpv"), server.streamAgents.toSet())
    }
}
