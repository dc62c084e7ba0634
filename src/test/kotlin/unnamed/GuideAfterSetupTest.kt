/*
 * Fills in the Xtream setup form against a local IPTV server, runs the import and waits for the
 * screen's onDone. It then runs the main looper until Sport Eins has programmes in the guide
 * store. Only after that does it replace the content with the TV main screen and open the guide
 * from the menu. The guide wait must come before the second setContent, or the panel could render
 * before the import has stored anything.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.nio.file.Path
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.iptv.IptvServer

/** A provider added through the Xtream setup gets its guide at once; the TV guide panel shows what runs now. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class GuideAfterSetupTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Started as each test instance is built, so every test gets its own server; stop() shuts it
     * down.
     */
    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")

    @After
    fun stop() {
        server.stop()
        // Clears the instance that WorkManager.initialize installed, so the next test can
        // initialize again without the already-initialized error.
        WorkManagerImpl.setDelegate(null)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun setupImportsTheGuideAndThePanelShowsTheProgrammeNow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Cleared before initialize as well, since WorkManager.initialize fails when an instance
        // is already set.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(activity, Configuration.Builder().build())
        activity.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        // Dropped before the setup screen is composed, so the provider lands in a new, empty
        // catalog.
        freshGraph()
        var done = false
        activity.setContent { XtreamSetupScreen(onDone = { done = true }, onBack = {}) }
        rule.onNodeWithText("Name").performTextInput("Testpanel")
        rule.onNodeWithText("Server").performTextInput(server.baseUrl())
        rule.onNodeWithText("Benutzername").performTextInput("anna")
        rule.onNodeWithText("Passwort").performTextInput("geheim")
        rule.onNodeWithText("Verbinden").performClick()
        // Importieren shows only once Verbinden has reached the server, hence the wait rather than
        // a direct lookup.
        rule.waitUntilExactlyOneExists(hasText("Importieren"), 10_000)
        rule.onNodeWithText("Importieren").performScrollTo().performClick()
        rule.waitUntil(20_000) { done }

        val app = qm(activity)
        val sport = { app.manager.channels.value.first { it.name == "Sport Eins" } }
        // The import runs on the app's main scope: the main looper is kept going until the guide is in.
        val deadline = System.currentTimeMillis() + 20_000
        // Ends on programmes or after 20 s. A timeout does not fail here; the final
        // waitUntilExactlyOneExists does.
        while (app.manager.epgStore.programmes(sport().id, 0).isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Replaces the setup screen in the same activity; the finished import stays reachable
        // through app.manager.
        activity.setContent {
            CompositionLocalProvider((rm.a as ProvidableCompositionLocal<qm?>) provides app) {
                TvMainScreen.renderMainScreen(0, currentComposer)
            }
        }
        rule.onRoot().performKeyInput { pressKey(Key.Menu) }
        rule.onNodeWithText("Programmführer").performClick()
        // The panel opens on the Sport topic: Sport Eins' row names the programme on now.
        rule.waitUntilExactlyOneExists(hasText("Sport Eins") and hasText("Radsport"), 10_000)
    }
}
