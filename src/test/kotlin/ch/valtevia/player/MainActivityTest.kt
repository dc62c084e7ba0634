/*
 * Drives MainActivity on a phone screen, or on a TV screen where a test sets its own qualifiers,
 * through the first-run welcome, the bottom-bar tabs, the update check, the picture-in-picture
 * actions, the Back dialog and the version line. Every test starts the activity through start(),
 * which sets the requested system features and runs the androidx startup provider first, as the
 * platform would. Tests that need content import an Xtream provider from a local IPTV server
 * before the start, through PairingImporter. Checks find nodes by their visible German texts
 * through the compose rule.
 */
package ch.valtevia.player

import android.content.pm.PackageManager
import android.view.KeyEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.pairing.PairingPayload
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.iptv.IptvServer
import unnamed.AppUtils
import unnamed.PairingImporter
import unnamed.freshGraph
import unnamed.qm
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class MainActivityTest {
    /**
     * An empty rule: Robolectric builds the activities, and the rule only finds and drives their
     * compose content.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Features are set on the package manager before the activity is built, so checks made while
     * it starts, such as supportsPip, already see them.
     */
    private fun start(vararg features: String): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        features.forEach { shadowOf(app.packageManager).setSystemFeature(it, true) }
        // The manifest's androidx.startup provider, as the platform runs it before the first activity.
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        // Returns the controller, so a test can drive the lifecycle further, as the PiP test does.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Reads welcome_done from the onboarding preferences, and gives false when it was never
     * written.
     */
    private fun welcomeDone() =
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).getBoolean("welcome_done", false)

    @Test
    fun phoneStartsWithTheWelcomeChoiceAndSkipLeavesItForGood() {
        start()
        rule.onNodeWithText("Wie möchtest du deine Sender einrichten?").assertExists()
        rule.onNodeWithText("Überspringen").performClick()
        rule.onNodeWithText("Willkommen").assertDoesNotExist()
        assertTrue(welcomeDone())

        // A second activity in the same process; the preference written by "Überspringen" must
        // keep the welcome away.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForIdle()
        rule.onNodeWithText("Willkommen").assertDoesNotExist()
    }

    @Test
    fun aChoiceWithoutSubscriptionGoesToThePurchaseScreenFirst() {
        start()
        rule.onNodeWithText("Xtream-Zugang").performClick()
        rule.onNodeWithText("Willkommen").assertDoesNotExist()
        // Choosing Xtream leaves the welcome without marking it done, because without a
        // subscription that choice opens the purchase screen first.
        assertFalse(welcomeDone())
    }

    @Test
    fun eachTabOfTheBottomBarShowsItsScreenWhenTouched() {
        // Port 0 lets the system pick a free port, and baseUrl() carries it into the payload.
        val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        // The preference is written first, then freshGraph() runs, then the import, then the
        // activity starts.
        freshGraph()
        val payload = PairingPayload(0xfce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1"), listOf("102"), listOf("201"), "Telefon", null, null)
        // Imported before start(), so the tabs already have films and series to show.
        assertTrue(runBlocking { PairingImporter(qm(app).manager).importPairing(payload) {} }.isSuccess)
        start()
        rule.onNodeWithText("Überspringen").performClick()
        // Each tab's label, then a text only its screen shows: a film, the imported series, the search, the providers.
        for ((tab, text) in listOf("Filme" to "Der Test", "Serien" to "Die Testreihe", "Suche" to "Sender und Sendungen suchen",
                "Einstellungen" to "Quellen")) {
            // The text must be absent before its tab is touched; otherwise the wait below would
            // prove nothing.
            rule.onNodeWithText(text).assertDoesNotExist()
            rule.onNodeWithText(tab).performClick()
            // Waits up to 5 s, since a screen may load its content after the click.
            rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }
        server.stop()
    }

    @Test
    fun afterTheWelcomeTheSettingsAddAnotherSource() {
        start()
        rule.onNodeWithText("Überspringen").performClick()
        rule.onNodeWithText("Einstellungen").performClick()
        rule.onNodeWithText("Quelle hinzufügen").performScrollTo().performClick()
        rule.onNodeWithText("Wie möchtest du deine Sender einrichten?").assertExists()
    }

    @Test
    fun thePhoneChecksForUpdatesInTheSettings() {
        val updates = java.nio.file.Files.createTempDirectory("updates")
        // The server gets an empty temporary data folder, because only its update directory
        // matters here.
        val server = IptvServer.start(0, java.nio.file.Files.createTempDirectory("iptv"), "u", "p").serveUpdates(updates)
        // The installed version (the manifest's versionCode) is the newest the server has.
        java.nio.file.Files.writeString(updates.resolve("version.json"),
            """{"versionCode":388486,"versionName":"0.1.2","build":"20260927.1846","date":"2026-09-27",
               "abis":{"${android.os.Build.SUPPORTED_ABIS.first()}":{"url":"${server.baseUrl()}/updates/app.apk","sha256":"00","size":1}}}""")
        // Points the update check at the local server; it is cleared in finally, so later tests in
        // this JVM do not inherit it.
        System.setProperty("debug.neverlag.updateurl", server.baseUrl() + "/updates/version.json")
        // this start's own check (another test's graph may hold a check still in flight)
        freshGraph()
        try {
            start()
            rule.onNodeWithText("Überspringen").performClick()
            rule.onNodeWithText("Einstellungen").performClick()
            // True when any node with this text exists, and does not fail when none does.
            fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            // The start's check may have answered already; otherwise the user asks.
            rule.waitUntil(10_000) { shown("Die App ist auf dem neuesten Stand.") || shown("Nach Updates suchen") }
            // Clicks only when the check made at start has not answered yet; otherwise its answer
            // is already shown.
            if (!shown("Die App ist auf dem neuesten Stand.")) rule.onNodeWithText("Nach Updates suchen").performScrollTo().performClick()
            rule.waitUntil(10_000) { shown("Die App ist auf dem neuesten Stand.") }
            rule.onNodeWithText("Die App ist auf dem neuesten Stand.").performScrollTo().assertExists()
        } finally {
            System.clearProperty("debug.neverlag.updateurl")
            server.stop()
        }
    }

    @Test
    fun pipActionsAndOnlyTheLastActivityShutsTheCoreDown() {
        val first = start(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        val activity = first.get()
        // True here because start() set the picture-in-picture feature.
        assertTrue(activity.supportsPip())
        val actions = activity.buildPipParams(true, true).actions
        // Reads each action's PendingIntent back through its shadow; the pip_action extras must
        // come in this order, and a missing extra reads as 0.
        assertEquals(listOf(2, 1, 3), actions.map { shadowOf(it.actionIntent).savedIntent.getIntExtra("pip_action", 0) })

        val manager = AppUtils.instance.playbackManager(activity)
        // A pending write keeps the process alive at the end of any shutdown.
        manager.pendingWrites.add("test")
        // The second activity exists before the first one is destroyed.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.finish()
        first.pause().stop().destroy()
        // No shutdown begins while another activity remains.
        assertNull(manager.shutdownJob)

        second.get().finish()
        second.pause().stop().destroy()
        // Destroying the last activity starts the shutdown.
        assertNotNull(manager.shutdownJob)
        // Flushed so the journal file holds the entry the first destroy left, which names the
        // second activity's id.
        manager.journal.flush()
        assertTrue(manager.journal.journalFile.readText().contains("Activity ${second.get().activityId} läuft schon, Kern bleibt"))
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun tvEvaluatesTheDisplayModeAtStart() {
        // With the leanback feature and TV qualifiers the app starts as on a TV, where
        // picture-in-picture is not offered.
        val activity = start(PackageManager.FEATURE_LEANBACK).get()
        assertFalse(activity.supportsPip())
        val manager = AppUtils.instance.playbackManager(activity)
        assertNotNull(manager.displayModeOffer.value)
        // The player's average frame rate must be within 0.1 of 60.
        assertEquals(60.0, manager.mpv.averageFps!!, 0.1)
    }

    /**
     * Sends key down and then key up on the idle UI thread, as a key press reaches the activity.
     */
    private fun press(activity: MainActivity, code: Int) = rule.runOnIdle {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }

    /** Back at the main screen asks first: "Abbrechen" stays, "Beenden" ends the activity. */
    @Test
    fun phoneBackAtTheMainScreenAsksBeforeTheAppEnds() {
        val activity = start().get()
        rule.onNodeWithText("Überspringen").performClick()
        // Back on the main screen opens the quit dialog instead of finishing the activity.
        press(activity, KeyEvent.KEYCODE_BACK)
        rule.onNodeWithText("Laufende Aufnahmen werden im Hintergrund fortgesetzt.").assertExists()
        rule.onNodeWithText("Abbrechen").performClick()
        rule.onNodeWithText("App beenden?").assertDoesNotExist()
        // Cancelling leaves the activity running.
        assertFalse(activity.isFinishing)
        press(activity, KeyEvent.KEYCODE_BACK)
        rule.onNodeWithText("Beenden").performClick()
        assertTrue(activity.isFinishing)
    }

    /** On the TV, Back with no panel open asks, and the remote's OK on the focused "Beenden" ends the activity. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun tvBackWithNothingOpenAsksAndOkEndsTheApp() {
        // The TV welcome is marked done, so Back reaches the main screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        val activity = start(PackageManager.FEATURE_LEANBACK).get()
        press(activity, KeyEvent.KEYCODE_BACK)
        rule.onNodeWithText("App beenden?").assertExists()
        assertFalse(activity.isFinishing)
        // DPAD_CENTER acts on the focused button, and the activity finishes only if that button is
        // "Beenden".
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSettingsShowTheVersionAndTheLicences() {
        start()
        rule.onNodeWithText("Überspringen").performClick()
        rule.onNodeWithText("Einstellungen").performClick()
        rule.onNodeWithText("Lizenzen").assertExists()
        // The version name and the manifest's versionCode, as the settings show them.
        rule.onNodeWithText("0.1.2 (Build 388486)").assertExists()
    }
}
