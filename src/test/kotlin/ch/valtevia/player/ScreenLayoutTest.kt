/*
 * Runs MainActivity under Robolectric at a phone or TV screen configuration and checks where
 * composed nodes land, using their semantics bounds and text layouts. Each test first calls
 * startWithProvider. It starts the local IptvServer, writes preference flags, calls freshGraph,
 * imports a pairing payload through PairingImporter, and only then builds the activity, so the
 * catalog already holds the provider when the first screen composes. Tests then click or dispatch
 * key events and compare the resulting Rect values with the density, the display width or a
 * dialog's bounds. The server is kept in a field so the @After hook can stop it even when an
 * assertion fails.
 */
package ch.valtevia.player

import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import org.robolectric.shadows.ShadowDialog
import android.view.KeyEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.pairing.PairingPayload
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.iptv.IptvServer
import unnamed.AppUtils
import unnamed.PairingImporter
import unnamed.PairingRequestState
import unnamed.freshGraph
import unnamed.qm
import java.nio.file.Path

/** Where the screens place their parts, seen from the app's start (phone and TV). */
@RunWith(RobolectricTestRunner::class)
class ScreenLayoutTest {
    /**
     * An empty compose rule launches no activity of its own; it attaches to whatever activity
     * startWithProvider builds, so finders work only after that call.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Set by startWithProvider; it stays null if a test fails before that, hence the safe call in
     * stop.
     */
    private var server: IptvServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * Bounds in root pixels of the index-th node showing the text, counted in semantics order; the
     * lookup throws if fewer nodes match.
     */
    private fun bounds(text: String, index: Int = 0): Rect = rule.onAllNodesWithText(text)[index].fetchSemanticsNode().boundsInRoot

    /** The stand-in's provider in the catalog (as a pairing brings it), then the app's start. */
    private fun startWithProvider(tv: Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // Declaring FEATURE_LEANBACK on the shadow package manager makes the device report the TV
        // feature; it has to happen before the activity is built.
        if (tv) shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        // Port 0 lets the server take any free port, so the payload below reads the address from
        // baseUrl() instead of a fixed one.
        server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
        // commit writes synchronously, so both flags are stored before freshGraph, the import and
        // the activity run.
        app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        freshGraph()
        val payload = PairingPayload(0xfce, 1, "xtream", "Panel", server!!.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), listOf("201"), "Telefon", null, null)
        // importPairing is suspended on with runBlocking and an empty progress callback; a failed
        // Result stops the test here instead of surfacing later as missing text.
        assertTrue(runBlocking { PairingImporter(qm(app).manager).importPairing(payload) {} }.isSuccess)
        // Clearing the static WorkManager instance before the androidx.startup provider runs lets
        // its initializers set up again for this test's application.
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        // setup() drives the activity through create, start and resume, so it is composed when
        // returned.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
    fun phoneSettingsKeepAMarginTheLeadBufferChipsTheirHeadingAndTheTabLabelsOneLine() {
        // Density turns dp into pixels: the xxhdpi qualifier gives 3.0, so the 16 dp margin
        // checked below is 48 px.
        val density = startWithProvider(false).resources.displayMetrics.density
        // The skip button has to be dismissed before the bottom navigation's "Einstellungen" can
        // be clicked.
        rule.onNodeWithText("Überspringen").performClick()
        rule.onNodeWithText("Einstellungen").performClick()
        // The settings content composes asynchronously; waitUntil polls and throws after 5 s if
        // "Quellen" never appears.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Quellen").fetchSemanticsNodes().isNotEmpty() }
        val sources = bounds("Quellen")
        // With density 3, both the left and the top edge of "Quellen" must be at least 48 px.
        assertTrue("Quellen at $sources", sources.left >= 16 * density && sources.top >= 16 * density)
        // The chips' heading stands above them and names them.
        assertTrue(bounds("Vorrat").bottom <= bounds("Sofort").top)
        // The first node with this text is the tab label, which must not wrap.
        assertEquals(1, lines("Einstellungen"))
    }

    /**
     * Invokes the node's GetTextLayoutResult action, which appends its layout to the list;
     * single() throws if the node offers no such action or yields more than one layout.
     */
    private fun lines(text: String): Int {
        val layouts = mutableListOf<TextLayoutResult>()
        rule.onAllNodesWithText(text)[0].fetchSemanticsNode().config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
        return layouts.single().lineCount
    }

    /**
     * runOnIdle waits for composition to settle, then sends a down and an up event, so a handler
     * acting on either edge sees a complete press.
     */
    private fun press(activity: MainActivity, code: Int) = rule.runOnIdle {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
    fun phoneProviderRowReadsNameAndKindOnOneLineEachAndKeepsItsButtonsOnScreen() {
        // 411 dp at density 3 gives a width of about 1233 px, the right edge each button must stay
        // within.
        val width = startWithProvider(false).resources.displayMetrics.widthPixels
        rule.onNodeWithText("Überspringen").performClick()
        rule.onNodeWithText("Einstellungen").performClick()
        // Waiting for "Entfernen" makes sure the imported provider's row has composed before its
        // texts are measured.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Entfernen").fetchSemanticsNodes().isNotEmpty() }
        // "Panel" and "xtream" are the name and kind from the imported payload.
        assertEquals(1, lines("Panel"))
        assertEquals(1, lines("xtream"))
        for (button in listOf("Bearbeiten", "Programmführer neu laden", "Entfernen")) {
            assertTrue("$button at ${bounds(button)}", bounds(button).left >= 0 && bounds(button).right <= width)
        }
    }

    /** A phone's request on the TV's pairing screen: the question, its texts and buttons stand on a panel of their own. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun tvPairingQuestionStandsOnItsOwnPanelOverThePairingScreen() {
        val activity = startWithProvider(true)
        val app = AppUtils.instance.t(activity)
        app.S0.setSubscribed(true)
        // The menu key opens the menu holding the entry that starts pairing with a phone.
        press(activity, KeyEvent.KEYCODE_MENU)
        rule.onNodeWithText("Mit dem Handy koppeln").performClick()
        // The code is shown with its elements separated by single spaces, so the node is found by
        // joining code.value the same way.
        val code = bounds(app.n().code.value.toList().joinToString(" "))
        // Writing the state directly raises a request without any network traffic; the payload's
        // "Telefon" appears in the question text.
        app.n().state.value = PairingRequestState(PairingPayload(0xace, 1, "xtream", "Panel", "http://localhost", null, null, "a", "b",
            null, null, null, "Telefon", null, null))
        val panel = rule.onNode(isDialog()).fetchSemanticsNode().boundsInRoot
        // At xhdpi, 960 dp is 1920 px; the panel must cover part of the code yet be narrower than
        // the screen.
        assertTrue("panel $panel over $code", panel.overlaps(code) && panel.width < activity.resources.displayMetrics.widthPixels)
        for (text in listOf("Daten von „Telefon“ übernehmen?", "Übernehmen", "Ablehnen")) {
            // A rectangle intersected with the panel equals itself only if it lies wholly inside;
            // the message names the text that sticks out.
            assertEquals(text, bounds(text), bounds(text).intersect(panel))
        }
        app.n().stop()
        app.S0.setSubscribed(false)
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun tvGuideInfoLeavesTheTopicsVisibleAndATunedChannelShowsItsName() {
        val activity = startWithProvider(true)
        fun press(code: Int) = rule.runOnIdle {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        press(KeyEvent.KEYCODE_GUIDE)
        // Several "Info" nodes may exist; the first is clicked.
        rule.onAllNodesWithText("Info")[0].performClick()
        // The topics column ends at whichever is further right, its "THEMEN" heading or its "Alle"
        // entry.
        val topics = maxOf(bounds("THEMEN").right, bounds("Alle").right)
        assertTrue(bounds("Abspielen").left > topics)
        // The guide closes; once the channel is tuned its name stands on the screen (frames advanced by hand:
        // the name shows for a few seconds).
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Abspielen").performClick()
        // The loop runs until the guide's "THEMEN" is gone and the channel name is present, with a
        // 30 s wall-clock limit.
        val end = System.currentTimeMillis() + 30_000
        while (rule.onAllNodesWithText("THEMEN").fetchSemanticsNodes().isNotEmpty() ||
            rule.onAllNodesWithText("Sport Eins").fetchSemanticsNodes().isEmpty()) {
            assertTrue("no channel name on screen", System.currentTimeMillis() < end)
            rule.mainClock.advanceTimeByFrame()
            // The sleep gives work off the main thread time to progress between manually advanced
            // frames.
            Thread.sleep(50)
        }
    }

    /** A playing channel, the guide key, then the D-pad alone: a channel's Info panel, its archive, "Abspielen", the archive's stream. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun tvGuideReachesAChannelsArchiveAndPlaysItWithTheKeysAlone() {
        val activity = startWithProvider(true)
        val manager = qm(activity).manager
        // The programme data is loaded before playing, so the guide and the channel's archive have
        // entries to show.
        runBlocking { manager.refreshEpgManually() }
        // single throws unless exactly one channel is named "Info Kanal".
        manager.playChannel(manager.channels.value.single { it.name == "Info Kanal" }, true)
        // Keys go to the window that has the focus: the archive's dialog while it shows, else the activity.
        fun key(code: Int) = rule.runOnIdle {
            // getLatestDialog can return a dialog that was already dismissed, hence the isShowing
            // check.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                KeyEvent(action, code).let { if (dialog != null) dialog.dispatchKeyEvent(it) else activity.dispatchKeyEvent(it) }
            }
        }
        fun moveTo(code: Int, matcher: SemanticsMatcher) {
            // Presses the key up to 20 times, sending none once a focused node matches;
            // assertExists then fails if 20 presses were not enough.
            repeat(20) { if (rule.onAllNodes(matcher and isFocused()).fetchSemanticsNodes().isEmpty()) key(code) }
            rule.onNode(matcher and isFocused()).assertExists()
        }
        key(KeyEvent.KEYCODE_GUIDE)
        // The topics first: "Nachrichten" shows its channels; right goes up to the filters, down into the list to Nachrichten 24,
        // right to its Info.
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasText("Nachrichten"))
        // The centre key selects the focused topic so its channels are listed.
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasText("Nachrichten 24"))
        moveTo(KeyEvent.KEYCODE_DPAD_RIGHT, hasText("Info"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        // The archive list's title shows once its data has loaded, which may take up to 30 s.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Archiv · Nachrichten 24")).fetchSemanticsNodes().isNotEmpty() }
        // substring = true matches an entry whose text also carries other details besides
        // "Morgenmagazin".
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasText("Morgenmagazin", substring = true))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        // The dialog's "Abspielen" (it opens with the focus).
        val play = hasText("Abspielen") and hasAnyAncestor(isDialog())
        // Only an "Abspielen" inside a dialog matches, not the one in the guide's Info panel.
        rule.waitUntil(30_000) { rule.onAllNodes(play).fetchSemanticsNodes().isNotEmpty() }
        moveTo(KeyEvent.KEYCODE_DPAD_RIGHT, play)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        val end = System.currentTimeMillis() + 30_000
        // A null URL makes the comparison false, so the loop keeps running until the player's URL
        // holds the timeshift path with the test credentials or 30 s pass.
        while (manager.mpv.currentUrl?.contains("/timeshift/anna/geheim/60/") != true) {
            assertTrue("${manager.mpv.currentUrl}", System.currentTimeMillis() < end)
            // Idling the main looper runs the work posted by the key presses.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Playback is stopped so the engine does not keep running after the test.
        runBlocking { manager.mpv.stop() }
    }
}
