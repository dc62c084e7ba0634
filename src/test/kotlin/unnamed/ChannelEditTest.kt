package unnamed

import android.os.Looper
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.InputDevice
import android.os.SystemClock
import androidx.test.platform.app.InstrumentationRegistry
import androidx.compose.ui.test.isFocused
import androidx.startup.InitializationProvider
import ch.valtevia.player.MainActivity
import org.robolectric.RuntimeEnvironment
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.iptv.IptvServer

/** The guide's channel Info panel: the link search, its question, the link, unlink and reset; renaming, hiding and showing the channel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class ChannelEditTest {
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

    /** An Xtream source from the stand-in server, the guide open on Sport Zwei's Info panel. */
    @Suppress("UNCHECKED_CAST")
    private fun openInfo(): qm {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        server = IptvServer.start(0, folder.root.toPath().also { java.io.File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(activity, Configuration.Builder().build())
        activity.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        activity.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        freshGraph()
        val app = qm(activity)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "TV", null, null)
        assertTrue(runBlocking { PairingImporter(app.manager).importPairing(payload) {} }.isSuccess)
        activity.setContent {
            CompositionLocalProvider((rm.a as ProvidableCompositionLocal<qm?>) provides app) {
                TvMainScreen.renderMainScreen(0, currentComposer)
            }
        }
        rule.onRoot().performKeyInput { pressKey(Key.Guide) }
        rule.onAllNodesWithText("Info")[1].performClick()
        return app
    }

    @Test
    fun searchesAChannelToLinkAndAsksBeforeLinking() {
        val app = openInfo()
        rule.onNodeWithText("Mit anderem Sender verknüpfen").performScrollTo().performClick()
        val search = rule.onAllNodes(hasSetTextAction())[1]
        search.performTextInput("Kino")
        rule.onNodeWithText("Keine Sender zu „Kino“ gefunden.").assertExists()
        // The guide's own row of Sport Eins stays; the search's button and then the question's card are new nodes.
        val row = rule.onAllNodesWithText("Sport Eins").fetchSemanticsNodes().map { it.id }.toSet()
        val added = SemanticsMatcher("new Sport Eins") { it.id !in row && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Sport Eins" } == true }
        search.performTextClearance()
        search.performTextInput("Eins")
        rule.onNode(added).performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("Als weitere Quelle von Sport Zwei verwenden?").assertExists()

        // The question's card confirms: playback gets Sport Eins as a further source of Sport Zwei.
        rule.onNode(added).performSemanticsAction(SemanticsActions.OnClick)
        // The family is rebuilt on the main looper, which waitUntil does not run.
        val family = { shadowOf(Looper.getMainLooper()).idle(); app.manager.familyMembers(app.manager.channels.value.first { it.name == "Sport Zwei" }).map { it.name } }
        rule.waitUntil(20_000) { family().toSet() == setOf("Sport Zwei", "Sport Eins") }
        // The panel's unlink takes Sport Zwei out of the family again.
        rule.onNodeWithText("Verknüpfung lösen").performScrollTo().performClick()
        rule.waitUntil(20_000) { family() == listOf("Sport Zwei") }
        // The unlink closed the panel. Its own family is manual now; the reset clears the override (the catalog's family again).
        rule.onAllNodesWithText("Info")[1].performClick()
        rule.onNodeWithText("Zurücksetzen").performScrollTo().performClick()
        rule.waitUntil(20_000) { family(); app.manager.channels.value.first { it.name == "Sport Zwei" }.familyOverride == null }
        assertEquals(listOf("Sport Zwei"), family())
    }

    @Test
    fun renamesHidesAndShowsTheChannel() {
        val app = openInfo()
        rule.onNodeWithContentDescription("Umbenennen").performScrollTo().performClick()
        val field = rule.onAllNodes(hasSetTextAction())[1]
        field.performTextClearance()
        rule.onNodeWithText("Umbenennen").performScrollTo().performClick()
        rule.runOnIdle { assertTrue(app.manager.channels.value.any { it.name == "Sport Zwei" }) }
        field.performTextInput("Sport 2")
        rule.onNodeWithText("Umbenennen").performScrollTo().performClick()
        rule.runOnIdle { assertTrue(app.manager.channels.value.any { it.name == "Sport 2" }) }

        // The list's row shows the new name until the channel is hidden.
        val shown = rule.onAllNodesWithText("Sport 2").fetchSemanticsNodes().size
        assertTrue(shown > 0)
        rule.onNodeWithContentDescription("Umbenennen").performScrollTo().performClick()
        rule.onNodeWithText("Ausblenden").performScrollTo().performClick()
        // The panel's diagnostics keep the name.
        assertEquals(shown - 1, rule.onAllNodesWithText("Sport 2").fetchSemanticsNodes().size)
        rule.onNodeWithContentDescription("Umbenennen").performScrollTo().performClick()
        rule.onNodeWithText("Einblenden").performScrollTo().performClick()
        rule.runOnIdle { assertEquals(emptySet<String>(), app.manager.hiddenChannels.value) }
    }

    /**
     * From MainActivity on a TV, with the remote's keys alone: past the tags' "Neue Gruppe" field to the link and its
     * search, where typed letters filter the candidates or say that none matches; the screen then settles.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun tvLinkSearchWithTheRemote() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        server = IptvServer.start(0, folder.root.toPath().also { java.io.File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        freshGraph()
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "TV", null, null)
        assertTrue(runBlocking { PairingImporter(qm(app).manager).importPairing(payload) {} }.isSuccess)
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The remote's keys come from a D-pad device (a focused text field passes them on to the focus; under Robolectric
        // an event names its device only when told); the letters come from a keyboard.
        val remote = InputDevice.Builder().setId(7).setName("Fernbedienung").setSources(InputDevice.SOURCE_DPAD).build()
        fun key(code: Int, device: InputDevice? = remote) = rule.runOnIdle {
            val time = SystemClock.uptimeMillis()
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                val event = KeyEvent(time, time, action, code, 0, 0, device?.id ?: -1, 0, 0, device?.sources ?: InputDevice.SOURCE_KEYBOARD)
                shadowOf(event).setDevice(device)
                InstrumentationRegistry.getInstrumentation().uiAutomation.injectInputEvent(event, true)
            }
        }
        fun type(text: String) = text.forEach { key(KeyEvent.keyCodeFromString("KEYCODE_" + it.uppercaseChar()), null) }
        fun moveTo(code: Int, matcher: SemanticsMatcher) {
            repeat(25) { if (rule.onAllNodes(matcher and isFocused()).fetchSemanticsNodes().isEmpty()) key(code) }
            rule.onNode(matcher and isFocused()).assertExists()
        }
        key(KeyEvent.KEYCODE_GUIDE)
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasText("Nachrichten"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasText("Nachrichten 24"))
        moveTo(KeyEvent.KEYCODE_DPAD_RIGHT, hasText("Info"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        val newTag = hasSetTextAction() and hasText("Neue Gruppe")
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, newTag)
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasText("Mit anderem Sender verknüpfen"))
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        // Up to "Neue Gruppe" again with the link search open below it (the panel scrolled on for good here), then down to the search.
        moveTo(KeyEvent.KEYCODE_DPAD_UP, newTag)
        moveTo(KeyEvent.KEYCODE_DPAD_DOWN, hasSetTextAction() and hasText("Sender suchen"))
        // Info Kanal stands in the guide's list and among the candidates until the query leaves only Sport Eins.
        val infoKanal = { rule.onAllNodesWithText("Info Kanal").fetchSemanticsNodes().size }
        val listed = infoKanal()
        type("eins")
        rule.onNodeWithText("Sport Eins").assertExists()
        assertEquals(listed - 1, infoKanal())
        repeat(4) { key(KeyEvent.KEYCODE_DEL, null) }
        type("zebra")
        rule.onNodeWithText("Keine Sender zu „zebra“ gefunden.").assertExists()
        rule.onNodeWithText("Sport Eins").assertDoesNotExist()
        // Settled: a click right after closes the panel.
        rule.onNodeWithText("Schließen").performScrollTo().performClick()
        rule.onNodeWithText("Mit anderem Sender verknüpfen").assertDoesNotExist()
    }
}
