/*
 * Checks that the playback switches and chips on the settings screen are stored. After the clicks,
 * a new PlaybackManager built on the same context must read the chosen values: timeshift on disk,
 * 60 minutes, a 30 s reserve and the energy saver. The Config qualifier fixes a 411×891 dp screen,
 * and the test clicks its nodes without scrolling. Toggleable nodes are picked by index, so their
 * order on the screen matters to the test.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun playbackSettingsPersistAcrossANewPlaybackManager() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        freshGraph()
        val app = qm(activity)
        activity.setContent { CompositionLocalProvider(rm.a provides app) { SettingsRoute({}) } }

        // Timeshift on the device: its switch is the first; the minute chips appear with it.
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.onNodeWithText("60 min").performClick()
        // The reserve's chips: the seconds a channel's start buffers before its picture plays.
        rule.onNodeWithText("Vorrat").assertExists()
        rule.onNodeWithText("30 s").performClick()
        // The second toggleable node. The last assertion reads energySaver as the setting it turns
        // on.
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.waitForIdle()

        // Built fresh on the same context, so it can only see values that were persisted.
        val again = PlaybackManager(app.manager.context)
        assertEquals(true, again.timeshiftOnDisk.value)
        assertEquals(60, again.timeshiftMinutes.value)
        assertEquals(30, again.leadHoldSeconds.value)
        assertEquals(true, again.energySaver.value)
    }
}
