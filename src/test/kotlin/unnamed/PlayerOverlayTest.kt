/*
 * Drives the phone player screen and the TV main screen against a local IPTV stub server and
 * checks what the overlay shows for the playing channel. It covers the current programme from the
 * imported guide, a failed stream's error, the stream figures, archive playback and quality
 * switching. Each test first imports one provider from a pairing payload into a fresh app object
 * and refreshes its guide. It then composes a screen with that app provided and drives it by
 * clicks or key events. Playback is checked by polling mpv's URL while idling the main looper, and
 * stop tears down mpv, the server and the WorkManager delegate after every test.
 */
package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.KeyEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer

/** What the Live tab shows over the playing channel: its programme from the EPG, or why it fails. */
@RunWith(RobolectricTestRunner::class)
class PlayerOverlayTest {
    /**
     * An empty compose rule: each test builds and composes its own activity, so the rule only
     * supplies node queries and waits.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * The server serves a per-test copy of src/test/resources/iptv placed in this folder.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Both are set only by importProvider, which every test reaches through one of the show
     * helpers; stop reads both.
     */
    private lateinit var server: IptvServer
    private lateinit var app: qm

    /**
     * Flattens a view tree depth first, each parent before its children: a decor view holding a
     * frame that holds a SurfaceView yields [decor, frame, surfaceView].
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @After
    fun stop() {
        // Playback is stopped before the server it streams from goes down.
        runBlocking { app.manager.mpv.stop() }
        server.stop()
        // Clears the WorkManager instance set up by showTvMainScreen, so that a later test can
        // call WorkManager.initialize again.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Opens the channel list by its content description and taps the named channel; onNodeWithText
     * fails unless exactly one node carries that text.
     */
    private fun pick(name: String) {
        rule.onNodeWithContentDescription("Senderliste").performClick()
        rule.onNodeWithText(name).performClick()
    }

    /** A provider from the stand-in panel with its guide imported; on Info Kanal "Gesundheit" runs this hour. */
    private fun importProvider(context: Context) {
        // Copies the IPTV resources into the temporary folder first, so the server started on that
        // folder serves the copy; the payload below takes its address from server.baseUrl().
        server = IptvServer.start(0, folder.root.toPath().also { java.io.File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        // Sets the experimental_pairing_import flag in the playback preferences; commit writes
        // synchronously, so the flag is stored before the import runs.
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        app = qm(context)
        // The payload carries the stub's base URL and the same user name and password the server
        // was started with.
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        // The import is run to completion with an empty trailing callback, and its result must be
        // a success.
        assertTrue(runBlocking { PairingImporter(app.manager).importPairing(payload) {} }.isSuccess)
        // The guide refresh is awaited here, so the programme texts can be found as soon as a
        // screen is shown.
        runBlocking { app.manager.refreshEpgManually() }
    }

    /** The imported provider on the TV main screen, past its welcome. */
    @Suppress("UNCHECKED_CAST")
    private fun showTvMainScreen(): ComponentActivity {
        // The activity comes first, because WorkManager is initialised with it and the import runs
        // against its context.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        WorkManagerImpl.setDelegate(null)
        // Initialised with a default configuration only after the delegate is cleared.
        WorkManager.initialize(activity, Configuration.Builder().build())
        importProvider(activity)
        // Written after the import and before setContent, so the first composition already sees
        // the flag.
        activity.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        activity.setContent {
            // The app is provided around the screen; this unchecked cast is why the function
            // carries the suppression.
            CompositionLocalProvider((rm.a as ProvidableCompositionLocal<qm?>) provides app) {
                TvMainScreen.renderMainScreen(0, currentComposer)
            }
        }
        return activity
    }

    /** The imported provider, the phone's player screen, and a surface for its video (Robolectric creates none). */
    @Suppress("UNCHECKED_CAST")
    private fun showPlayerWithSurface() {
        // On this path the import uses the application context, the activity is built afterwards,
        // and no WorkManager is initialised.
        importProvider(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider((rm.a as ProvidableCompositionLocal<qm?>) provides app) {
                PlayerScreen.renderPlayerScreen(Modifier, currentComposer, 0)
            }
        }
        // Waits for the first composition, so the SurfaceView exists before the view tree is
        // searched.
        rule.waitForIdle()
        // single() fails unless the tree holds exactly one SurfaceView; the shadow's fake holder
        // keeps the callbacks registered on that view.
        val holder = shadowOf(views(activity.window.decorView).filterIsInstance<SurfaceView>().single()).fakeSurfaceHolder
        // A Surface backed by a SurfaceTexture with texture name 0, standing for the video output.
        val surface = Surface(SurfaceTexture(0))
        // Each callback gets a holder that delegates everything to the fake one except getSurface,
        // which returns this surface, as if a real surface had just been created.
        holder.callbacks.forEach { it.surfaceCreated(object : SurfaceHolder by holder { override fun getSurface() = surface }) }
    }

    /**
     * Polls for up to 30 s until any node's text contains the given text; waitUntil throws if none
     * appears in time.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun playingChannelShowsItsProgrammeAndADeadOneItsError() {
        showPlayerWithSurface()

        // Jetzt: and the title are awaited separately, so each may sit in a node of its own.
        pick("Info Kanal")
        waitForText("Jetzt: ")
        waitForText("Gesundheit")
        // Sport Zwei's stream file is missing on the panel
        pick("Sport Zwei")
        // The error text is expected once the start of Sport Zwei fails.
        waitForText("nicht gefunden")
    }

    @Test
    fun streamInfoShowsThePlayingStreamsFigures() {
        showPlayerWithSurface()
        pick("Info Kanal")
        waitForText("Jetzt: ")
        // The stream info panel is opened only after the channel plays, so its figures belong to
        // Info Kanal.
        rule.onNodeWithText("Stream-Info").performClick()
        // mpv's codecs, the delivered bitrate and the time to the first frame, from the ladder's readings
        waitForText("H.264")
        waitForText("AAC")
        waitForText("Mbit/s")
        // "Auflösung": the picture size mpv reports from the stream's SPS
        waitForText("160×90")
        // "Bitrate der letzten 60 s": mpv's video-bitrate, the stream's video packets over their span (news.ts: about 30 kbit/s)
        val mpv = app.manager.mpv
        // Waits until mpv's bitrate lies between 10 and 100 kbit/s and some node shows it in
        // Mbit/s with one decimal: 30_000 bit/s is 0.03 Mbit/s, formatted as "0.0 Mbit/s".
        rule.waitUntil(30_000) {
            mpv.bitrate in 10_000..100_000 && rule.onAllNodes(hasText(String.format("%.1f Mbit/s", mpv.bitrate / 1e6))).fetchSemanticsNodes().isNotEmpty()
        }
        // Matches a node whose whole text is digits, a point or comma, one digit and " s", such as
        // "1,2 s"; Regex.matches needs the entire text to fit, so "Start 1,2 s" would not match.
        val startup = SemanticsMatcher("a time in seconds") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { Regex("\\d+[.,]\\d s").matches(it.text) } == true
        }
        // The start-up time is polled for on its own, as it may appear after the other figures.
        rule.waitUntil(30_000) { rule.onAllNodes(startup).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theChannelSheetPlaysAPastProgrammeFromTheArchive() {
        showPlayerWithSurface()
        // Nachrichten 24 keeps 3 days (catchup="default"); Info Kanal has no archive.
        pick("Info Kanal")
        // Reopens the channel list while Info Kanal plays; no node may then contain Archiv.
        rule.onNodeWithContentDescription("Senderliste").performClick()
        rule.onNodeWithText("Archiv", substring = true).assertDoesNotExist()
        // Switches to Nachrichten 24, then reopens the list to reach its archive.
        rule.onNodeWithText("Nachrichten 24").performClick()
        rule.onNodeWithContentDescription("Senderliste").performClick()
        // The archive follows the channels.
        rule.waitUntil(30_000) {
            // The lazy list only composes rows near its scroll position, so each poll scrolls to
            // the archive heading before looking for the programme.
            rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Archiv · Nachrichten 24"))
            rule.onAllNodes(hasText("Morgenmagazin", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        // Scrolls again so that the programme row itself is composed and visible before it is
        // tapped.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Morgenmagazin", substring = true))
        rule.onNodeWithText("Morgenmagazin", substring = true).performClick()
        // Abspielen starts the picked past programme.
        rule.onNodeWithText("Abspielen").performClick()
        // Polls for up to 30 s until mpv's URL holds the timeshift path with the test credentials;
        // when the deadline passes, the assert fails with the current URL as its message.
        val end = System.currentTimeMillis() + 30_000
        while (app.manager.mpv.currentUrl?.contains("/timeshift/anna/geheim/60/") != true) {
            assertTrue("${app.manager.mpv.currentUrl}", System.currentTimeMillis() < end)
            // Robolectric's main looper runs posted work only when idled, and this loop itself
            // holds the main thread, so it idles the looper each round.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun tvMenuShowsThePlayingChannelsProgramme() {
        val activity = showTvMainScreen()
        // Starts playback through the manager rather than the UI; single fails unless exactly one
        // channel has that name.
        app.manager.playChannel(app.manager.channels.value.single { it.name == "Info Kanal" }, true)
        // The Menu key opens the TV menu over the playing channel.
        rule.onRoot().performKeyInput { pressKey(Key.Menu) }
        waitForText("Jetzt: ")
        waitForText("Gesundheit")
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun tvMenuPlaysAPastProgrammeOfThePlayingChannel() {
        val activity = showTvMainScreen()
        app.manager.playChannel(app.manager.channels.value.single { it.name == "Nachrichten 24" }, true)
        // Sends a key down and a key up straight to the activity once compose is idle, as a remote
        // would.
        fun press(code: Int) = rule.runOnIdle {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        val programme = hasText("Morgenmagazin", substring = true)
        // KEYCODE_MENU sent through the activity opens the menu, like Key.Menu in the test above.
        press(KeyEvent.KEYCODE_MENU)
        waitForText("Archiv · Nachrichten 24")
        // Down enters the menu, then moves past its buttons through the archive, newest first.
        repeat(20) { if (rule.onAllNodes(programme and isFocused()).fetchSemanticsNodes().isEmpty()) press(KeyEvent.KEYCODE_DPAD_DOWN) }
        rule.onNode(programme).assertIsFocused()
        // Center selects the focused programme; the Abspielen clicked next then starts it.
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        rule.onNodeWithText("Abspielen").performClick()
        val end = System.currentTimeMillis() + 30_000
        while (app.manager.mpv.currentUrl?.contains("/timeshift/anna/geheim/60/") != true) {
            assertTrue("${app.manager.mpv.currentUrl}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Once the archive plays, the menu must have closed.
        rule.onNodeWithText("Menü").assertDoesNotExist()
    }

    /** Nachrichten 24 (FHD) and Sport Eins (HD) as the two variants of one family. */
    private fun newsFamily(): Pair<Channel, Channel> {
        val manager = app.manager
        val byName = manager.channels.value.associateBy { it.name }
        // Both copies share the family override "user:nachrichten 24" and differ only in
        // qualityLabel, FHD and HD.
        val fhd = byName.getValue("Nachrichten 24").copy(qualityLabel = "FHD", familyOverride = "user:nachrichten 24")
        val hd = byName.getValue("Sport Eins").copy(qualityLabel = "HD", familyOverride = "user:nachrichten 24")
        // Puts the copies into channelsState in place of the originals with the same name, keeping
        // the list's order.
        manager.channelsState.value = manager.channels.value.map { if (it.name == fhd.name) fhd else if (it.name == hd.name) hd else it }
        return fhd to hd
    }

    /**
     * Waits up to 30 s until the manager's current channel equals this copy and mpv plays its
     * stream URL; both must hold at once.
     */
    private fun awaitPlaying(channel: Channel) {
        val end = System.currentTimeMillis() + 30_000
        while (app.manager.currentChannel != channel || app.manager.mpv.currentUrl != channel.streamUrl) {
            assertTrue("${app.manager.mpv.currentUrl}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun qualityButtonPlaysTheVariantPickedAndStopsTheLaddersSteps() {
        showPlayerWithSurface()
        val (fhd, hd) = newsFamily()
        // Starting the FHD variant makes the quality button read FHD.
        app.manager.playChannel(fhd, true)
        awaitPlaying(fhd)
        waitForText("Qualität: FHD")
        rule.onNodeWithText("Qualität: FHD").performClick()
        // The variant is picked by its label in the list the quality button opens.
        rule.onNodeWithText("HD").performClick()
        awaitPlaying(hd)
        // A manual pick must leave the quality ladder with automatic switching turned off.
        assertTrue(app.manager.qualityLadder.autoSwitchDisabled)
    }

    @Test
    fun tvMenuStepsToAnotherQualityOfThePlayingChannel() {
        val activity = showTvMainScreen()
        // The screen's start loads the catalog again off the main thread; the family is set after that.
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); app.manager.tickerJob != null }
        val (fhd, hd) = newsFamily()
        app.manager.playChannel(fhd, true)
        awaitPlaying(fhd)
        rule.onRoot().performKeyInput { pressKey(Key.Menu) }
        // While FHD plays, the TV menu offers the HD variant under this text.
        waitForText("Qualität: HD")
        // performScrollTo brings the entry into view within the menu before the click.
        rule.onNodeWithText("Qualität: HD").performScrollTo().performClick()
        awaitPlaying(hd)
        assertTrue(app.manager.qualityLadder.autoSwitchDisabled)
        // Switching quality from the menu must also close it.
        rule.onNodeWithText("Menü").assertDoesNotExist()
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun tvGuidesInfoPanelPlaysAPastProgrammeOfItsChannel() {
        val activity = showTvMainScreen()
        fun press(code: Int) = rule.runOnIdle {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        // The Guide key opens the TV guide.
        press(KeyEvent.KEYCODE_GUIDE)
        // The category "Nachrichten" (the second node; the first is the topic), then Nachrichten 24's info panel.
        rule.onAllNodes(hasText("Nachrichten"))[1].performClick()
        rule.onAllNodes(hasText("Info"))[0].performClick()
        waitForText("Archiv · Nachrichten 24")
        val programme = hasText("Morgenmagazin", substring = true)
        // Focus on any of the panel's three buttons, or on the programme, counts as being inside
        // the panel.
        val inPanel = hasText("Abspielen") or hasText("Zu Favoriten") or hasText("Schließen") or programme
        fun focused(matcher: SemanticsMatcher) = rule.onAllNodes(matcher and isFocused()).fetchSemanticsNodes().isNotEmpty()
        // Down enters the guide, right moves across to the panel, down through its buttons into the archive.
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        // Right at most 10 times until focus is in the panel, then down at most 20 times until the
        // programme holds it.
        repeat(10) { if (!focused(inPanel)) press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        repeat(20) { if (!focused(programme)) press(KeyEvent.KEYCODE_DPAD_DOWN) }
        rule.onNode(programme).assertIsFocused()
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The dialog's "Abspielen" (the panel has its own, for the live channel).
        rule.onNode(hasText("Abspielen") and hasAnyAncestor(isDialog())).performClick()
        val end = System.currentTimeMillis() + 30_000
        while (app.manager.mpv.currentUrl?.contains("/timeshift/anna/geheim/60/") != true) {
            assertTrue("${app.manager.mpv.currentUrl}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The guide's archive panel must be gone once the programme plays.
        rule.onNodeWithText("Archiv · Nachrichten 24").assertDoesNotExist()
    }
}
