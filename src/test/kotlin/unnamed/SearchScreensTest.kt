/*
 * Exercises the search screen end to end. A stub IPTV server serves the test resources, and its
 * channels are imported into the app's database with PlaylistLoader. The screen is then composed
 * in a Robolectric activity. Text typed into the field must show matching channels and, once no
 * channel matches, a no-results message.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvServer
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")

    @After
    fun stop() = server.stop()

    @Test
    fun findsAnImportedChannelByFullText() {
        val app = qm(ApplicationProvider.getApplicationContext<Context>())
        runBlocking {
            val loader = PlaylistLoader(XtreamClient(ServerConfig(server.baseUrl(), "anna", "geheim")), app.manager.database)
            loader.loadPlaylist(loader.fetchRecords(setOf("1", "2"), emptySet(), emptySet()), "suche", "Anbieter", false, "manuell")
            // Reloads the providers so that the manager knows the imported provider before the
            // screen is composed.
            app.manager.loadProviders()
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(rm.a provides app) { SearchScreens.SearchScreen(Modifier, currentComposer, 0) }
        }
        // "kanal" is expected to find "Info Kanal" under the "Sender" heading, but not "Sport
        // Eins".
        rule.onNode(hasSetTextAction()).performTextInput("kanal")
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Info Kanal").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Sender").assertExists()
        rule.onNodeWithText("Sport Eins").assertDoesNotExist()

        // performTextInput appends to the text already there, so the field now holds "kanalxyz",
        // the term the expected message quotes.
        rule.onNode(hasSetTextAction()).performTextInput("xyz")
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Keine Treffer für „kanalxyz“.").fetchSemanticsNodes().isNotEmpty() }
    }
}
