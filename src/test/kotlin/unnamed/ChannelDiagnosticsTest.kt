package unnamed

import android.os.Looper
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

/** The playing channel's diagnostics in the phone's channel sheet: a recheck, and a transport pick for its next start. */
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
    fun recheckShowsTheStreamsFiguresAndTheTransportPickIsStored() {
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

        // The sheet again: below the channels, Sport Eins's panel with its diagnostics.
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
        rule.onNodeWithText("kbit/s", substring = true).assertExists()

        sheet.performScrollToNode(hasText("HLS (.m3u8)"))
        rule.onNodeWithText("HLS (.m3u8)").performClick()
        val channel = manager.channels.value.single { it.name == "Sport Eins" }
        rule.runOnIdle { assertEquals(StreamMode.HLS, manager.streamModes.modeFor(channel.providerId, channel.channelKey!!)) }
    }
}
