package ch.valtevia.player

import android.content.pm.PackageManager
import android.view.KeyEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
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
import unnamed.PairingImporter
import unnamed.freshGraph
import unnamed.qm
import java.nio.file.Path

/** Where the screens place their parts, seen from the app's start (phone and TV). */
@RunWith(RobolectricTestRunner::class)
class ScreenLayoutTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private var server: IptvServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private fun bounds(text: String, index: Int = 0): Rect = rule.onAllNodesWithText(text)[index].fetchSemanticsNode().boundsInRoot

    /** The stand-in's provider in the catalog (as a pairing brings it), then the app's start. */
    private fun startWithProvider(tv: Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        if (tv) shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
        app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        freshGraph()
        val payload = PairingPayload(0xfce, 1, "xtream", "Panel", server!!.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), listOf("201"), "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(qm(app).manager).importPairing(payload) {} }.isSuccess)
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
    fun phoneSettingsKeepAMarginTheLeadBufferChipsTheirHeadingAndTheTabLabelsOneLine() {
        val density = startWithProvider(false).resources.displayMetrics.density
        rule.onNodeWithText("Überspringen").performClick()
        rule.onNodeWithText("Einstellungen").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Quellen").fetchSemanticsNodes().isNotEmpty() }
        val sources = bounds("Quellen")
        assertTrue("Quellen at $sources", sources.left >= 16 * density && sources.top >= 16 * density)
        // The chips' heading stands above them and names them.
        assertTrue(bounds("Vorrat").bottom <= bounds("Sofort").top)
        val label = rule.onAllNodesWithText("Einstellungen")[0].fetchSemanticsNode()
        val layouts = mutableListOf<TextLayoutResult>()
        label.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
        assertEquals(1, layouts.single().lineCount)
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
        rule.onAllNodesWithText("Info")[0].performClick()
        val topics = maxOf(bounds("THEMEN").right, bounds("Alle").right)
        assertTrue(bounds("Abspielen").left > topics)
        // The guide closes; once the channel is tuned its name stands on the screen (frames advanced by hand:
        // the name shows for a few seconds).
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Abspielen").performClick()
        val end = System.currentTimeMillis() + 30_000
        while (rule.onAllNodesWithText("THEMEN").fetchSemanticsNodes().isNotEmpty() ||
            rule.onAllNodesWithText("Sport Eins").fetchSemanticsNodes().isEmpty()) {
            assertTrue("no channel name on screen", System.currentTimeMillis() < end)
            rule.mainClock.advanceTimeByFrame()
            Thread.sleep(50)
        }
    }
}
