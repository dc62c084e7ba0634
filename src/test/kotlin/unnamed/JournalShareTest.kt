package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer

/** The settings' "Teilen": the journal, without the provider's password, over the link's port. */
@RunWith(RobolectricTestRunner::class)
class JournalShareTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer
    private lateinit var app: qm

    @After
    fun stop() {
        if (::app.isInitialized) app.manager.journalServer.stopServer()
        if (::server.isInitialized) server.stop()
    }

    @Test
    fun shareServesTheJournalWithoutCredentialsOverLoopback() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        server = IptvServer.start(0, folder.root.toPath().also { File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        activity.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        app = qm(activity)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(app.manager).importPairing(payload) {} }.isSuccess)
        // the guide's import writes its xmltv.php URL (username=anna&password=geheim) to the journal
        runBlocking { app.manager.refreshEpgManually() }

        activity.setContent { CompositionLocalProvider(rm.a provides app) { SettingsRoute({}) } }
        rule.onNodeWithText("Teilen").performScrollTo().performClick()
        // under the test rule the button's work may go on on an IO thread after the link shows: wait for its hand-over
        // to the share sheet (Sharing), by then the link's 30 s stop is scheduled
        rule.waitUntil(10_000) { app.manager.journalServer.linkState.value is LinkState.Sharing &&
            rule.onAllNodes(hasText("http://", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val link = URL(app.manager.journalServer.activeLink!!.url)
        val body = URL("http", "127.0.0.1", link.port, link.file).readText()
        assertEquals(app.manager.journal.journalFile.readText(), body)
        assertTrue(body.contains("epg-import-start"))
        assertFalse(body.contains("geheim"))
        // after the link's 30 s the server stops and the link is marked as run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31L))
        assertEquals(LinkState.TimedOut, app.manager.journalServer.linkState.value)
        assertTrue(runCatching { URL("http", "127.0.0.1", link.port, link.file).readText() }.isFailure)
    }

    @Test
    fun theLinkServesTheJournalMoreThanOnce() {
        val file = folder.newFile("journal.jsonl").apply { writeText("{\"tag\":\"start\"}\n") }
        val journal = JournalServer(file, CoroutineScope(Dispatchers.IO))
        val link = URL(runBlocking { journal.startServer() }.url)
        // a preview of the shared link, then the download
        repeat(2) {
            val connection = URL("http", "127.0.0.1", link.port, link.file).openConnection().apply { readTimeout = 5_000 }
            assertEquals(file.readText(), connection.getInputStream().reader().readText())
        }
        journal.stopServer()
    }
}
