package unnamed

import android.content.pm.PackageManager
import android.view.KeyEvent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isFocused
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.test.platform.app.InstrumentationRegistry
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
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

    /** MainActivity with the stand-in's Xtream source (on a TV past its welcome). */
    private fun start(tv: Boolean): Pair<PlaybackManager, MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", tv).commit()
        if (tv) shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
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
        return manager to Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The phone after skipping the welcome, playing Sport Eins. */
    private fun playSportEins(): PlaybackManager {
        val manager = start(false).first
        rule.onNodeWithText("Überspringen").performClick()
        rule.onNodeWithContentDescription("Senderliste").performClick()
        rule.onNodeWithText("Sport Eins").performClick()
        return manager
    }

    @Test
    fun recheckResolutionReportAndTheTransportPickForTheNextStart() {
        val manager = playSportEins()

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
        sheet.performTouchInput { swipeUp() }
        // "Auswählen" has its label on one line (not squeezed beside the other buttons to a letter a line).
        assertTrue(rule.onNodeWithText("Auswählen").performScrollTo().getBoundsInRoot().height < 56.dp)
        touch(rule.onNodeWithText("Auswählen"))
        touch(rule.onNodeWithText("Festlegung entfernen"))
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

    /** The provider's list drops the playing channel: its diagnostics say so and "Alternativen" opens the link search with its name. */
    @Test
    fun aChannelGoneFromTheProvidersListOffersAlternatives() {
        val manager = playSportEins()
        rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); manager.currentChannel?.name == "Sport Eins" }
        val playlist = File(folder.root, "playlist.m3u")
        playlist.writeText(playlist.readText().replace(Regex("#EXTINF[^\n]*,Sport Eins\nlive/sport.ts\n"), ""))
        rule.runOnIdle { manager.refreshScope.startRefresh(manager.channels.value.first().providerId!!, true) }
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); manager.channels.value.let { it.isNotEmpty() && it.none { c -> c.name == "Sport Eins" } } }
        rule.onNodeWithContentDescription("Senderliste").performClick()
        val sheet = rule.onNode(hasScrollToIndexAction())
        sheet.performScrollToNode(hasText("Alternativen"))
        rule.onNodeWithText("Der Sender fehlt in der aktuellen Liste des Providers.").assertExists()
        rule.onNodeWithText("Alternativen").performClick()
        rule.onNodeWithText("Keine Sender zu „Sport Eins“ gefunden.").assertExists()
    }

    /** On a TV with the keys alone: the guide's Info panel of Nachrichten 24, its check and a transport pick. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun tvReachesTheDiagnosticsWithTheKeys() {
        val manager = openNachrichten24InfoOnTv()
        // Down reaches the diagnostics' buttons, the pick's row below them.
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, buttons)
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasText("Automatisch") or hasText("MPEG-TS (.ts)") or hasText("HLS (.m3u8)"))
        moveTo(KeyEvent.KEYCODE_DPAD_LEFT, hasText("Automatisch"))
        moveTo(KeyEvent.KEYCODE_DPAD_RIGHT, hasText("MPEG-TS (.ts)"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        val channel = manager.channels.value.single { it.name == "Nachrichten 24" }
        rule.runOnIdle { assertEquals(StreamMode.TS, manager.streamModes.modeFor(channel.providerId, channel.channelKey!!)) }
        moveTo(KeyEvent.KEYCODE_DPAD_UP, hasText("Festlegen") or hasText("Neu prüfen"))
        moveTo(KeyEvent.KEYCODE_DPAD_LEFT, hasText("Festlegen"))
        moveTo(KeyEvent.KEYCODE_DPAD_RIGHT, hasText("Neu prüfen"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodesWithText("Zuletzt geprüft", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    private val buttons = hasText("Festlegen") or hasText("Neu prüfen") or hasText("Problem mit diesem Sender?") or hasText("Auswählen")

    /** A key as the remote gives it: to the window that has the focus (the activity's, a dialog's over it). */
    private fun key(code: Int) = rule.runOnIdle {
        val time = SystemClock.uptimeMillis()
        val automation = InstrumentationRegistry.getInstrumentation().uiAutomation
        automation.injectInputEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, code, 0), true)
        automation.injectInputEvent(KeyEvent(time, time, KeyEvent.ACTION_UP, code, 0), true)
    }

    private fun moveTo(code: Int, matcher: SemanticsMatcher) {
        repeat(25) { if (rule.onAllNodes(matcher and isFocused()).fetchSemanticsNodes().isEmpty()) key(code) }
        rule.onNode(matcher and isFocused()).assertExists()
    }

    /** A TV past its welcome, the guide's Info panel of Nachrichten 24 open, reached with the keys. */
    private fun openNachrichten24InfoOnTv(): PlaybackManager {
        val manager = start(true).first
        key(KeyEvent.KEYCODE_GUIDE)
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasText("Nachrichten"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasText("Nachrichten 24"))
        moveTo(KeyEvent.KEYCODE_DPAD_RIGHT, hasText("Info"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        return manager
    }

    /** On a TV with the keys: "Auswählen" opens Nachrichten 24's details over the Info panel; they fix it, then their "Festlegung entfernen" frees it. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun tvFreesAFixedSourceInTheDetailsWithTheKeys() {
        openNachrichten24InfoOnTv()
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, buttons)
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasText("Problem mit diesem Sender?") or hasText("Auswählen"))
        moveTo(KeyEvent.KEYCODE_DPAD_RIGHT, hasText("Auswählen"))
        // Its label on one line (not squeezed beside the other buttons to a letter a line).
        assertTrue(rule.onNodeWithText("Auswählen").assertIsDisplayed().getBoundsInRoot().height < 56.dp)
        // The details show over the panel, which stays; the keys go to the dialog's window. Its confirm fixes the source.
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        moveTo(KeyEvent.KEYCODE_DPAD_RIGHT, hasText("Festlegen") and hasAnyAncestor(isDialog()))
        rule.onNodeWithText("Übertragungsweg").assertExists()
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        rule.onNodeWithText("Festlegen").assertIsNotEnabled()
        // Back on "Auswählen": the details offer "Festlegung entfernen", which frees it.
        moveTo(KeyEvent.KEYCODE_DPAD_RIGHT, hasText("Auswählen"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        moveTo(KeyEvent.KEYCODE_DPAD_RIGHT, hasText("Festlegung entfernen"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        rule.onNodeWithText("Festlegung von Nachrichten 24 entfernt").assertExists()
        rule.onNodeWithText("Festlegen").assertIsEnabled()
    }

    /** A finger's touch on what it sees: at the node's place on the screen, to the window on top there (the sheet, a dialog). */
    private fun touch(node: SemanticsNodeInteraction) {
        val bounds = node.assertIsDisplayed().fetchSemanticsNode().let { it.positionOnScreen + Offset(it.size.width / 2f, it.size.height / 2f) }
        val time = SystemClock.uptimeMillis()
        val automation = InstrumentationRegistry.getInstrumentation().uiAutomation
        automation.injectInputEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bounds.x, bounds.y, 0), true)
        automation.injectInputEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, bounds.x, bounds.y, 0), true)
        rule.waitForIdle()
    }

    /** A channel checked after another shows no resolution of the other: the hint until its own check gives its own. */
    @Test
    fun aSecondChannelShowsNoResolutionOfTheFirst() {
        playSportEins()
        fun check(button: String, result: String) {
            rule.onNodeWithContentDescription("Senderliste").performClick()
            rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(button))
            rule.onNodeWithText(button).performClick()
            rule.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                rule.onAllNodesWithText(result, substring = true).fetchSemanticsNodes().isNotEmpty()
            }
        }
        check("Neu prüfen", "Zuletzt geprüft")
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Auflösung prüfen"))
        rule.onNodeWithText("Auflösung prüfen").performClick()
        rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); rule.onAllNodesWithText("Auflösung: ", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // Nachrichten 24 plays; its sheet, once checked, offers its own resolution check and shows no size before it.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Nachrichten 24"))
        rule.onNodeWithText("Nachrichten 24").performClick()
        check("Neu prüfen", "Zuletzt geprüft")
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Auflösung prüfen"))
        rule.onNodeWithText("Prüfen startet einen kurzen Test, um die Auflösung zu ermitteln.").assertExists()
        rule.onNodeWithText("Auflösung: ", substring = true).assertDoesNotExist()
        rule.onNodeWithText("Auflösung prüfen").performClick()
        rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); rule.onAllNodesWithText("Auflösung: ", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
