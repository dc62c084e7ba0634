/*
 * Tests three flows of the TV main screen: the first-run welcome and channel-number entry, pairing
 * from the welcome depending on a subscription, and the dialog for a channel switch that would end
 * a recording. showMainScreen builds an activity and gives the process a new WorkManager. It calls
 * freshGraph, builds qm and renders TvMainScreen.renderMainScreen with qm provided. It returns
 * both the activity and qm. The tests push state straight into the manager's flows, such as
 * channelsState and recordingConflictState, and check how the screen reacts.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvMainScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    /** The TV main screen in an activity, on a fresh graph and WorkManager (both are one per process). */
    @Suppress("UNCHECKED_CAST")
    private fun showMainScreen(): Pair<ComponentActivity, qm> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Cleared before initialize too, in case an earlier test in the process left one set.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(activity, Configuration.Builder().build())
        freshGraph()
        val app = qm(activity)
        activity.setContent {
            CompositionLocalProvider((rm.a as ProvidableCompositionLocal<qm?>) provides app) {
                TvMainScreen.renderMainScreen(0, currentComposer)
            }
        }
        return activity to app
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun firstRunWelcomeThenNumberEntryShowsTheChannelAndMenuKeyOpensTheMenu() {
        val (activity, app) = showMainScreen()
        rule.onNodeWithText("Willkommen").assertExists()
        rule.onNodeWithText("Später").performClick()
        rule.onNodeWithText("Willkommen").assertDoesNotExist()
        // Dismissing with "Später" stores tv_welcome_done, the same flag TvDpadTest sets in
        // advance.
        assertTrue(activity.getSharedPreferences("onboarding", 0).getBoolean("tv_welcome_done", false))

        // Once start() has loaded the (empty) catalog off the main thread, a channel arrives as a provider sync would bring it.
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); app.manager.tickerJob != null }
        // Replaces the channel list directly; the number entry looks it up from there.
        app.manager.channelsState.value = listOf(Channel(1, "p1", null, "Sport 1", "sport 1", "http://127.0.0.1:9/1.ts", null, null, null, 0))
        rule.onRoot().performKeyInput { pressKey(Key.One) }
        // The entry shows both the typed digit and the matching channel's name.
        rule.onNodeWithText("1").assertExists()
        rule.onNodeWithText("Sport 1").assertExists()
        // 2 s after the last digit the channel plays and the entry closes.
        rule.mainClock.advanceTimeBy(2500)
        rule.onNodeWithText("Sport 1").assertDoesNotExist()
        rule.runOnIdle { assertEquals("Sport 1", app.manager.currentChannel?.name) }

        rule.onRoot().performKeyInput { pressKey(Key.Menu) }
        rule.onNodeWithText("Programmführer").assertExists()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theWelcomeOpensThePairingScreenWithASubscriptionAndItsReceiverListens() {
        val (activity, app) = showMainScreen()
        // Without a subscription the receiver does not start; once one is bought, it does.
        rule.onNodeWithText("Mit dem Handy koppeln").performClick()
        rule.onNodeWithText("Die Kopplung ist mit einem Abo verfügbar.").assertExists()
        // No address yet: the receiver has not started without a subscription.
        assertEquals(null, app.n().address.value)
        app.S0.setSubscribed(true)
        rule.onNodeWithText("Mit dem Handy koppeln").performClick()
        rule.onNodeWithText("Warte auf das Handy …").assertExists()
        // The receiver's address is shown on the screen as text.
        rule.onNodeWithText(app.n().address.value!!).assertExists()
        app.n().stop()
        // Puts back both changes, so later tests in the same process start unsubscribed.
        app.S0.setSubscribed(false)
    }

    /** A switch that would end a running recording: the TV main screen asks (ComposeContentLambda case 13); staying keeps it. */
    @Test
    fun aSwitchEndingTheRecordingAsksAndHierBleibenKeepsTheRecording() {
        val (_, app) = showMainScreen()
        // The welcome is dismissed first, so the dialog's texts are checked with the welcome gone.
        rule.onNodeWithText("Später").performClick()
        val channel = Channel(1, "p1", null, "Sport 1", "sport 1", "http://127.0.0.1:9/1.ts", null, null, null, 0)
        // The second argument is the recording's title, which the dialog message quotes.
        app.manager.recordingConflictState.value = ZapConfirmation(channel, "Tatort")
        rule.onNodeWithText("Aufnahme beenden?").assertExists()
        rule.onNodeWithText("Der Kanalwechsel beendet den laufenden Mitschnitt \u201eTatort\u201c.").assertExists()
        rule.onNodeWithText("Hier bleiben").performClick()
        rule.onNodeWithText("Aufnahme beenden?").assertDoesNotExist()
        // "Hier bleiben" clears the conflict state to null.
        assertEquals(null, app.manager.recordingConflict.value)
    }
}
