/*
 * Drives the settings screen's dialogs and checks that choices reach the playback settings. `show`
 * builds an activity, calls freshGraph, provides a new qm through rm.a around SettingsRoute, and
 * returns it so the test can reach its manager. Both tests compare the live manager's flows and
 * also a new PlaybackManager built on the same context. Agreement with the new manager shows the
 * values are stored, not only held in memory.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsDialogsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Each test calls this once, so every test gets its own activity and graph.
     */
    private fun show(): qm {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        freshGraph()
        val app = qm(activity)
        activity.setContent { CompositionLocalProvider(rm.a provides app) { SettingsRoute({}) } }
        return app
    }

    @Test
    fun theQualityLadderButtonStoresTheChosenMode() {
        val app = show()
        rule.onNodeWithText("Qualitätsleiter").performScrollTo().performClick()
        rule.onNodeWithText("Voll").performClick()
        rule.onNodeWithText("Schließen").performClick()
        // The dialog is closed once its "Voll" option is gone.
        rule.onNodeWithText("Voll").assertDoesNotExist()
        assertEquals(LadderMode.FULL, PlaybackManager(app.manager.context).ladderMode())
    }

    @Test
    fun theAdvancedOptionsAndTheResetChangeThePlaybackSettings() {
        val app = show()
        rule.onNodeWithText("Erweitert").performScrollTo().performClick()
        rule.onNodeWithText("Empfänger").performClick()
        rule.onNodeWithText("Media3 für sauberes HLS").performClick()
        rule.onNodeWithText("Direkter Zeichenweg").performClick()
        rule.onNodeWithText("Schließen").performClick()
        // Lets the clicks' effects settle before the StateFlow values are read.
        rule.waitForIdle()
        assertEquals(true, app.manager.relay.value)
        assertEquals(true, app.manager.directRendering.value)
        // The engine choice per URL is stored: a new manager plays clean HLS in Media3.
        assertEquals(true, PlaybackManager(app.manager.context).engineFlag.value)

        // Set outside the UI, so the reset has a non-default value to undo. After the reset it
        // must read 30.
        app.manager.setTimeshiftMinutes(60)
        rule.onNodeWithText("Alles zurücksetzen").performScrollTo().performClick()
        // "Alles zurücksetzen" only opens the confirmation; "Zurücksetzen" carries it out.
        rule.onNodeWithText("Zurücksetzen").performClick()
        rule.waitForIdle()
        assertFalse(app.manager.relay.value)
        assertFalse(app.manager.engineFlag.value)
        assertFalse(app.manager.directRendering.value)
        assertEquals(30, app.manager.timeshiftMinutes.value)
    }
}
