/*
 * Drives the Xtream setup screen under Robolectric against an IptvServer that serves
 * src/test/resources/iptv with the login anna/geheim. Each test fills the login form through
 * login() and waits for the screen to move on. The import test then reads the stored provider back
 * from the database and reopens the screen in edit mode with that provider's id.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

/** Adding an Xtream provider through its setup screen, against the stand-in panel. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class XtreamSetupScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Port 0 lets the system pick a free port, and baseUrl() reports the port actually bound.
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * ends.
     */
    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Set by the screen's onDone callback and polled by waitUntil; it is reset to false before the
     * edit pass.
     */
    private var done = false

    @After
    fun stop() = server.stop()

    private fun login(password: String) {
        freshGraph()
        activity.setContent { XtreamSetupScreen(onDone = { done = true }, onBack = {}) }
        rule.onNodeWithText("Name").performTextInput("Testpanel")
        rule.onNodeWithText("Server").performTextInput(server.baseUrl())
        rule.onNodeWithText("Benutzername").performTextInput("anna")
        rule.onNodeWithText("Passwort").performTextInput(password)
        rule.onNodeWithText("Verbinden").performClick()
    }

    @Test
    fun addsTheProviderWithTheChosenGroups() {
        login("geheim")
        rule.waitUntilExactlyOneExists(hasText("Importieren"), 10_000)
        rule.onNodeWithText("Konto: Active", substring = true).assertExists()
        rule.onNodeWithText("Sport").performClick()
        rule.onNodeWithText("Importieren").performScrollTo().performClick()
        rule.waitUntil(20_000) { done }
        val manager = AppGraph.getGraph(activity)
        // A lambda, so each call queries the database again and the later calls see the rows
        // written by the edit.
        val rows = { manager.database.read { db ->
            db.query("SELECT provider.id, channel.name FROM channel JOIN provider ON provider.id = channel.provider_id WHERE provider.display_name = 'Testpanel' ORDER BY channel.sort_order", emptyList<Any>())
                .map { it as Map<*, *> }
        } }
        val channels = rows().map { it["name"] }
        assertEquals(listOf("Nachrichten 24", "Info Kanal"), channels)
        val id = rows()[0]["id"] as String
        // The in-memory channel list must hold the same names, in the same order, as the stored
        // rows for this provider.
        assertEquals(channels, manager.channels.value.filter { it.providerId == id }.map { it.name })

        // Editing: the stored login (password included) and choice come back; saving updates the same provider.
        done = false
        // Passing the provider id opens the screen on the stored login, so Verbinden works without
        // typing anything again.
        activity.setContent { XtreamSetupScreen(onDone = { done = true }, onBack = {}, providerId = id) }
        rule.waitUntilExactlyOneExists(hasText("Testpanel"), 10_000)
        rule.onNodeWithText("Verbinden").performClick()
        rule.waitUntilExactlyOneExists(hasText("Importieren"), 10_000)
        rule.onNodeWithText("Sport").performClick()
        rule.onNodeWithText("Importieren").performScrollTo().performClick()
        rule.waitUntil(20_000) { done }
        // Clicking Sport a second time changes the group choice. The asserts expect four channels,
        // all under the one existing provider id, rather than a second provider.
        assertEquals(4, rows().size)
        assertEquals(1, rows().map { it["id"] }.distinct().size)
    }

    @Test
    fun wrongPasswordShowsItsMessage() {
        login("falsch")
        // The server answers a login with wrong credentials with 401 and auth 0, and this text is
        // what the screen shows for that answer.
        rule.waitUntilExactlyOneExists(hasText("Anmeldung fehlgeschlagen: Benutzername oder Passwort ist falsch."), 10_000)
    }
}
