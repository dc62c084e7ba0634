/*
 * Imports the same stub IPTV resources as two providers, Panel A and Panel B, into one
 * PlaybackManager, each served by its own server from its own copy of the files. The test deletes
 * Panel A's news stream and starts Panel A's Nachrichten 24. It polls until the quality ladder's
 * substitute is Panel B's copy and mpv plays that copy's URL. The journal must then record the
 * failed start, the other list holding the channel and the hand-over. await idles the main looper
 * between checks so that posted work runs.
 */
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

/** The provider fallback (S85): a channel whose list fails plays on from another list holding it. */
@RunWith(RobolectricTestRunner::class)
class ProviderFallbackTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var first: IptvServer
    private lateinit var second: IptvServer
    private lateinit var manager: PlaybackManager

    @Before
    fun importTwoProviders() {
        // commit writes the import flag synchronously, before the manager and the imports are
        // created.
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        manager = PlaybackManager(context)
        // One folder per panel name, so deleting a file under Panel A leaves Panel B's copy
        // intact.
        val servers = listOf("Panel A", "Panel B").map { name ->
            val data = folder.newFolder(name)
            File("src/test/resources/iptv").copyRecursively(data)
            val server = IptvServer.start(0, data.toPath(), "anna", "geheim")
            val payload = PairingPayload(0xbce, 1, "xtream", name, server.baseUrl(), null, null, "anna", "geheim",
                listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
            // Both imports go into the same manager, so its channels hold Nachrichten 24 once per
            // provider.
            assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
            server
        }
        first = servers[0]
        second = servers[1]
    }

    @After
    fun stop() {
        runBlocking { manager.mpv.stop() }
        first.stop()
        second.stop()
    }

    /**
     * The check runs before each sleep, so a condition that already holds returns at once;
     * otherwise the test fails with "timed out" after the given seconds.
     */
    private fun await(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun aChannelWhoseListFailsPlaysOnFromTheOtherList() {
        val news = manager.channels.value.filter { it.name == "Nachrichten 24" }
        assertEquals(2, news.map { it.providerId }.distinct().size)
        // Sorted by the manager's provider order, the first copy is the origin to play and the
        // second the one expected to take over.
        val (origin, standIn) = news.sortedBy { manager.providerOrder.indexOf(it.providerId) }
        // The first list's stream file is gone: its channel answers 404.
        File(folder.root, "Panel A/live/news.ts").delete()
        val mpv = manager.mpv
        manager.playChannel(origin, true)
        // The substitute and mpv's URL must both point at Panel B's copy in the same round.
        await(20) { manager.qualityLadder.substitute.value == standIn && mpv.currentUrl == standIn.streamUrl }
        assertEquals(standIn, manager.currentChannel)
        // flush comes before the file is read, so the entries written for this playback are in it.
        manager.journal.flush()
        val journal = manager.journal.journalFile.readText()
        assertTrue(journal, journal.contains("Nachrichten 24 (Panel A): Start gescheitert"))
        assertTrue(journal, journal.contains("derselbe Sender in anderen Listen: Panel B"))
        assertTrue(journal, journal.contains("Nachrichten 24 (Panel B) trägt nach"))
    }
}
