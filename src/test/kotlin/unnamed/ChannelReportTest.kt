package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.pairing.PairingPayload
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvServer

/** "Problem mit diesem Sender?": its card reports the channel, which is checked again (its catalog read anew); "Abbrechen" closes. */
@RunWith(RobolectricTestRunner::class)
class ChannelReportTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer

    @After
    fun stop() {
        server.stop()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun reportsTheChannelAndCancels() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        server = IptvServer.start(0, folder.root.toPath().also { java.io.File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(activity, Configuration.Builder().build())
        activity.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        val manager = qm(activity).manager
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "TV", null, null)
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
        val channel = manager.channels.value.first { it.name == "Sport Zwei" }
        val open = mutableStateOf(true)
        activity.setContent { if (open.value) ChannelReportDialog(manager, channel) { open.value = false } }

        rule.onNodeWithText("Problem mit diesem Sender?").assertExists()
        rule.onNodeWithText("Sport Zwei").assertExists()
        rule.onNodeWithText("Kein Bild oder kein Ton").performClick()
        // The report closes the dialog; the channel's provider catalog is read again.
        rule.waitUntil(20_000) { !open.value }
        rule.waitUntil(20_000) { manager.journal.journalFile.readText().let { val report = it.indexOf("Problem gemeldet: Sport Zwei"); report >= 0 && it.indexOf("Katalog aktualisiert", report) > 0 } }

        rule.runOnIdle { open.value = true }
        rule.onNodeWithText("Abbrechen").performClick()
        rule.waitUntil(5_000) { !open.value }
    }
}
