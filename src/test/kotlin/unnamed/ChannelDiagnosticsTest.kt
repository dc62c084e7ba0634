package unnamed

import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.MainActivity
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.iptv.IptvServer
import unnamed.diagnostics.StreamMode

/** The playing channel's diagnostics in the phone's channel sheet: a recheck, the resolution check, the report (cancelled, then sent), and a transport pick for its next start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class ChannelDiagnosticsTest {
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
    fun recheckResolutionReportAndTheTransportPickForTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", false).commit()
        app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        File("src/test/resources/iptv").copyRecursively(folder.root)
        server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        freshGraph()
        val manager = qm(app).manager
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.onNodeWithText("Überspringen").performClick()
        rule.onNodeWithContentDescription("Senderliste").performClick()
        rule.onNodeWithText("Sport Eins").performClick()

        // The sheet again: below the channels, Sport Eins's diagnostics.
        rule.onNodeWithContentDescription("Senderliste").performClick()
        val sheet = rule.onNode(hasScrollToIndexAction())
        sheet.performScrollToNode(hasText("Sender-Diagnose"))
        sheet.performScrollToNode(hasText("Neu prüfen"))
        rule.onNodeWithText("Neu prüfen").performClick()
        // The check runs in the screen's scope on the main looper, which waitUntil does not run.
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodesWithText("Zuletzt geprüft", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithText("Stream lesbar").assertExists()
        // The resolution check (shown once the check read a bitrate) gives the picture size.
        sheet.performScrollToNode(hasText("Auflösung prüfen"))
        rule.onNodeWithText("Auflösung prüfen").performClick()
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodesWithText("Auflösung: ", substring = true).fetchSemanticsNodes().isNotEmpty()
        }

        // "Festlegen" fixes the channel; its details ("Auswählen") clear that again.
        rule.onNodeWithText("Festlegen").performClick()
        rule.onNodeWithText("Festlegen").assertIsNotEnabled()
        rule.onNodeWithText("Auswählen").performClick()
        rule.onNodeWithText("Festlegung entfernen").performClick()
        rule.onNodeWithText("Festlegen").assertIsEnabled()

        // The channel's action is the report.
        rule.onNodeWithText("Problem mit diesem Sender?").performClick()
        sheet.performScrollToNode(hasText("Abbrechen"))
        rule.onNodeWithText("Kein Bild oder kein Ton").assertExists()
        rule.onNodeWithText("Abbrechen").performClick()
        rule.onNodeWithText("Kein Bild oder kein Ton").assertDoesNotExist()
        // Its card reports the channel, which is checked again: the report is journalled, the catalog read anew.
        rule.onNodeWithText("Problem mit diesem Sender?").performClick()
        rule.onNodeWithText("Kein Bild oder kein Ton").performClick()
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            manager.journal.journalFile.readText().let { val report = it.indexOf("Problem gemeldet: Sport Eins"); report >= 0 && it.indexOf("Katalog aktualisiert", report) > 0 }
        }
        rule.onNodeWithText("Kein Bild oder kein Ton").assertDoesNotExist()

        // "MPEG-TS (.ts)" for Sport Eins (listed with its .m3u8 stream): its next start plays the .ts endpoint.
        sheet.performScrollToNode(hasText("MPEG-TS (.ts)"))
        rule.onNodeWithText("MPEG-TS (.ts)").performClick()
        val channel = manager.channels.value.single { it.name == "Sport Eins" }
        rule.runOnIdle { assertEquals(StreamMode.TS, manager.streamModes.modeFor(channel.providerId, channel.channelKey!!)) }
        sheet.performScrollToNode(hasText("Nachrichten 24"))
        rule.onNodeWithText("Nachrichten 24").performClick()
        rule.onNodeWithContentDescription("Senderliste").performClick()
        rule.onNodeWithText("Sport Eins").performClick()
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            manager.mpv.currentUrl == channel.streamUrl!!.replace(".m3u8", ".ts")
        }
    }
}

