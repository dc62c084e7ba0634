/*
 * Drives the TV main screen under Robolectric against a provider imported from a local IptvServer,
 * then checks the channel list that the Guide key opens. The test builds a plain ComponentActivity
 * and starts the server on a copy of the iptv test resources. It then resets WorkManager, commits
 * the preferences for pairing import and the TV welcome, and imports an Xtream pairing payload.
 * Only after the import does it compose the main screen. From there the list is driven through
 * Compose test nodes: the category filter, then the Info panel's favourite button, then the
 * favourites filter, and finally a row click that must make that channel current.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performScrollTo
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

/** The TV's channel list (the guide key) on a provider imported from the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class ChannelListTest {
    /**
     * An empty compose rule starts no activity of its own; the test builds the activity and sets
     * its content, and the rule only finds and acts on nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Each test gets a fresh root folder, which receives the copied iptv resources that the server
     * serves.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Assigned inside the test, so stop() throws UninitializedPropertyAccessException if the test
     * fails before the server is started.
     */
    private lateinit var server: IptvServer

    @After
    fun stop() {
        server.stop()
        // WorkManager exists once per process and initialize throws if it is already set up, so
        // the delegate is cleared for the next test.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Covers the unchecked cast to ProvidableCompositionLocal inside the setContent block.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun categoryShowsItsChannelsFavouriteShowsUnderFavouritesAndClickPlays() {
        // setup() takes the activity through create, start and resume, so setContent below
        // attaches to a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Port 0 lets the server take a free port; baseUrl() carries it into the payload, and the
        // payload's credentials must match the ones passed here.
        server = IptvServer.start(0, folder.root.toPath().also { java.io.File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(activity, Configuration.Builder().build())
        // commit() writes synchronously, so the flag is stored before the import and the screen
        // read it.
        activity.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        activity.getSharedPreferences("onboarding", 0).edit().putBoolean("tv_welcome_done", true).commit()
        freshGraph()
        val app = qm(activity)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "TV", null, null)
        // runBlocking waits for the whole import with a no-op progress callback, so the channels
        // exist before the screen is composed.
        assertTrue(runBlocking { PairingImporter(app.manager).importPairing(payload) {} }.isSuccess)
        activity.setContent {
            CompositionLocalProvider((rm.a as ProvidableCompositionLocal<qm?>) provides app) {
                TvMainScreen.renderMainScreen(0, currentComposer)
            }
        }
        // Sport Eins must be listed before any filter, so its absence after the category click
        // comes from the filter alone.
        rule.onRoot().performKeyInput { pressKey(Key.Guide) }
        rule.onNodeWithText("Sport Eins").assertExists()

        // "Nachrichten" is a topic (first) and a category (second): the category shows only its channels.
        rule.onAllNodesWithText("Nachrichten")[1].performClick()
        rule.onNodeWithText("Nachrichten 24").assertExists()
        rule.onNodeWithText("Sport Eins").assertDoesNotExist()

        // Info Kanal (second row) becomes a favourite and is then the only channel under favourites.
        rule.onAllNodesWithText("Info")[1].performClick()
        // The panel can run past the 720dp height set in @Config, so each button is scrolled into
        // view before the click.
        rule.onNodeWithText("Zu Favoriten hinzufügen").performScrollTo().performClick()
        rule.onNodeWithText("Schließen").performScrollTo().performClick()
        rule.onNodeWithText("Favoriten").performClick()
        // Nachrichten 24 shared the category with Info Kanal but is not a favourite, so its
        // absence shows the favourites filter in effect.
        rule.onNodeWithText("Nachrichten 24").assertDoesNotExist()

        rule.onNodeWithText("Info Kanal").performClick()
        // runOnIdle waits until Compose is idle before reading the manager, so the state after the
        // click is the one checked.
        rule.runOnIdle { assertEquals("Info Kanal", app.manager.currentChannel?.name) }
    }
}
