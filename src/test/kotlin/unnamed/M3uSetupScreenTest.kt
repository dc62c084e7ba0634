package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvServer

@RunWith(RobolectricTestRunner::class)
class M3uSetupScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
    private var done = 0

    @After
    fun stop() = server.stop()

    private fun show(): qm {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = qm(activity)
        activity.setContent { CompositionLocalProvider(rm.a provides app) { M3uSetupScreen({ done++ }, {}) } }
        return app
    }

    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun addressImportsThePlaylistIntoTheCatalog() {
        val app = show()
        rule.onNodeWithText("Playlist-Adresse").performTextInput(server.baseUrl() + "/get.php?username=anna&password=geheim")
        rule.onNodeWithText("Name").performTextInput("Meine Liste")
        rule.onNodeWithText("Verbinden").performClick()
        waitFor("4 Sender in 2 Gruppen")
        rule.onNodeWithText("Importieren").performClick()
        rule.waitUntil(10_000) { done == 1 }
        // The graph is one per process: other tests' providers may be there too.
        val id = app.manager.providerStore.loadProviders().single { it.name == "Meine Liste" }.id
        assertEquals(listOf("Nachrichten 24", "Info Kanal", "Sport Eins", "Sport Zwei"),
            app.manager.channels.value.filter { it.providerId == id }.map { it.name })
        assertEquals(2L, app.manager.database.read { it.queryLong("SELECT COUNT(*) FROM category WHERE provider_id = ?", listOf(id)) })
    }

    @Test
    fun unreachableAddressShowsItsError() {
        show()
        rule.onNodeWithText("Playlist-Adresse").performTextInput("http://127.0.0.1:1/liste.m3u")
        rule.onNodeWithText("Verbinden").performClick()
        waitFor("Playlist konnte nicht geladen werden: Connection refused")
        assertEquals(0, done)
    }
}
