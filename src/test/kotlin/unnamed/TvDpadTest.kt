/*
 * Checks remote-control navigation in the TV guide, sending key events through
 * activity.dispatchKeyEvent as a remote's would arrive. The test starts an IptvServer on a copy of
 * the test resources and gives the process a new WorkManager. It sets the pairing-import and
 * welcome-done preferences, then imports a pairing payload pointing at that server so the guide
 * has channels. It then renders the TV main screen, presses keys, and checks focus, the current
 * channel and whether the guide is open. After the test, the server stops and the WorkManager
 * delegate is cleared.
 */
package unnamed

import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.pairing.PairingPayload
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
import org.robolectric.annotation.Config
import stubs.iptv.IptvServer

/** The remote's keys, as the activity receives them, in the TV guide. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
class TvDpadTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Assigned inside the test, because the served folder comes from the TemporaryFolder rule.
     */
    private lateinit var server: IptvServer

    @After
    fun stop() {
        server.stop()
        // WorkManager.initialize refuses a second initialization in one process. The delegate is
        // cleared here and again before each initialize.
        WorkManagerImpl.setDelegate(null)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun dpadEntersTheGuideMovesBetweenChannelsCenterPlaysAndBackCloses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The server serves a copy in the temporary folder, not the resource folder itself.
        server = IptvServer.start(0, folder.root.toPath().also { java.io.File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(activity, Configuration.Builder().build())
        activity.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        // Marks the welcome as done, so the guide keys reach the main screen instead of the
        // welcome that TvMainScreenTest shows first.
        activity.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        freshGraph()
        val app = qm(activity)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "TV", null, null)
        // The import is a suspend call and must succeed before the screen renders, so that
        // channels exist.
        assertTrue(runBlocking { PairingImporter(app.manager).importPairing(payload) {} }.isSuccess)
        activity.setContent {
            // The cast is unchecked, hence the suppression on the test.
            CompositionLocalProvider((rm.a as ProvidableCompositionLocal<qm?>) provides app) {
                TvMainScreen.renderMainScreen(0, currentComposer)
            }
        }
        // Sends each code as a down event and then an up event, inside runOnIdle. Each key
        // therefore acts on a settled UI.
        fun press(vararg codes: Int) = codes.forEach {
            rule.runOnIdle {
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it))
            }
        }
        // The guide opens on the first category ("Sport"); right and down reach its first channel.
        press(KeyEvent.KEYCODE_GUIDE, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN)
        rule.onNodeWithText("Sport Eins").assertIsFocused()
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        rule.onNodeWithText("Sport Zwei").assertIsFocused()
        // Up returns focus to "Sport Eins" and center plays it. The guide then closes, so "Sport
        // Zwei" is gone.
        press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        rule.runOnIdle { assertEquals("Sport Eins", app.manager.currentChannel?.name) }
        rule.onNodeWithText("Sport Zwei").assertDoesNotExist()

        // The guide is reopened and left with back, which must close it without playing anything
        // new.
        press(KeyEvent.KEYCODE_GUIDE, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_BACK)
        rule.onNodeWithText("Sport Zwei").assertDoesNotExist()
    }
}
