/*
 * Drives the TV main screen in Compose on a 1280 by 720 dp window, adding a channel to a new tag
 * from its info panel and removing it again. The test builds a bare ComponentActivity, serves the
 * test resources with an IptvServer and initializes WorkManager on the activity. It sets the
 * pairing and onboarding preferences, imports an Xtream pairing and renders TvMainScreen with the
 * imported app provided through a composition local. After the guide key and the second row's Info
 * button, it types a tag name and adds it, checks the manager's groupMembers, then clicks the tag
 * to take the channel out.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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

/** The channel's detail panel (ChannelDetailContent kind 2) in the TV list's info panel: a new tag, then out of it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class ChannelDetailPanelTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Set in the test body; stop() shuts it down after the test.
     */
    private lateinit var server: IptvServer

    @After
    fun stop() {
        server.stop()
        WorkManagerImpl.setDelegate(null)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun newTagTakesTheChannelAndItsRowTakesItOut() {
        // Built first because its context serves WorkManager, the preferences and qm below.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The resources are copied straight into the folder's root before the server starts
        // serving it.
        server = IptvServer.start(0, folder.root.toPath().also { java.io.File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        // Any WorkManager left in the process by another test is dropped before initializing.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(activity, Configuration.Builder().build())
        activity.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        // Stored before freshGraph() like the pairing flag, so the graph built next sees both.
        activity.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        freshGraph()
        val app = qm(activity)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "TV", null, null)
        assertTrue(runBlocking { PairingImporter(app.manager).importPairing(payload) {} }.isSuccess)
        activity.setContent {
            // The cast is unchecked, hence the Suppress on the test; app is provided to everything
            // composed inside.
            CompositionLocalProvider((rm.a as ProvidableCompositionLocal<qm?>) provides app) {
                TvMainScreen.renderMainScreen(0, currentComposer)
            }
        }
        // Sent to the root node as a key event.
        rule.onRoot().performKeyInput { pressKey(Key.Guide) }
        // Index 1 picks the second node with that text in semantics-tree order.
        rule.onAllNodesWithText("Info")[1].performClick()
        // The second row is Sport Zwei: its panel shows the tags, the new-tag field and the family section.
        val key = app.manager.channels.value.first { it.name == "Sport Zwei" }.channelKey

        // The panel's only editable node; it is scrolled into view before typing, since the panel
        // scrolls.
        rule.onNode(hasSetTextAction()).performScrollTo().performTextInput("Abend")
        rule.onNodeWithText("Hinzufügen").performScrollTo().performClick()
        // runOnIdle waits for the click's work to settle; the tag must hold exactly this one
        // channel.
        rule.runOnIdle { assertEquals(listOf(key), app.manager.groupMembers.value["Abend"]) }

        rule.onNodeWithText("Abend").performScrollTo().performClick()
        // After the only member leaves, the tag has no entry at all, not an empty list.
        rule.runOnIdle { assertEquals(null, app.manager.groupMembers.value["Abend"]) }
    }
}
