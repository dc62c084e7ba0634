package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import java.nio.file.Path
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.iptv.IptvServer

/**
 * Two apps side by side over the network: the phone (with a provider) sends from its pairing
 * screen's manual mode to the address and code the TV's pairing screen shows; the TV (its own
 * PlaybackManager and files) confirms there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h891dp-port-xxhdpi")
class PairingSendTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var phone: qm
    private lateinit var tv: qm

    @After
    fun tearDown() {
        if (::tv.isInitialized) tv.n().stop()
        server.stop()
        // The graph is the TV's now, on its own files: the next test starts from the app's.
        freshGraph()
    }

    /** Both pairing screens; the phone's manual mode gets the address the TV shows and [code] of the TV's. */
    private fun send(importOn: Boolean, code: (String) -> String) {
        freshGraph()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        phone = qm(activity)
        phone.manager.applySetting(true)
        // seen mask 0xfce: the live, film and series groups are given (the sender's import chose the series group too)
        val payload = PairingPayload(0xfce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1"), listOf("102"), listOf("201"), "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(phone.manager).importPairing(payload) {} }.isSuccess)
        freshGraph()
        tv = qm(object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
            override fun getFilesDir() = File(app.filesDir, "tv").apply { mkdirs() }
        })
        tv.manager.applySetting(importOn)
        activity.setContent {
            Row {
                for (side in listOf(tv, phone)) Box(Modifier.weight(1f)) {
                    CompositionLocalProvider(rm.a provides side) { PairingScreens.PairingScreen(bx1 { Unit }, Modifier, currentComposer, 0) }
                }
            }
        }
        rule.waitUntil(5_000) { tv.n().address.value != null }
        val address = tv.n().address.value!!
        rule.onNodeWithText(address).assertExists()
        rule.onAllNodesWithText("Manuell verbinden")[1].performClick()
        rule.onNodeWithText("Adresse des Fernsehers").performTextInput(address)
        rule.onNodeWithText("Code eingeben").performTextInput(code(tv.n().code.value))
        rule.onNodeWithText("Senden").performClick()
    }

    // The TV's screen states come through its scope on the main looper.
    private fun awaitText(text: String) =
        rule.waitUntil(20_000) { ShadowLooper.idleMainLooper(); rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theRightCodeAndTheTvsConfirmationBringThePhonesProviderAndChannelsIn() {
        send(true) { it }
        awaitText("Übernehmen")
        rule.onNodeWithText("Übernehmen").performClick()
        awaitText("„Panel“ wurde importiert.")
        assertEquals(listOf("Panel"), tv.manager.providerStore.loadProviders().map { it.name })
        val channels = tv.manager.providerStore.loadChannels().map { it.name }
        assertTrue(channels.isNotEmpty())
        assertEquals(phone.manager.providerStore.loadChannels().map { it.name }, channels)
        // the series group travels with the live and film groups
        val series = { side: qm -> side.manager.database.read { it.query("SELECT title FROM series", emptyList<Any>()) }.map { (it as Map<*, *>)["title"] } }
        assertTrue(series(phone).isNotEmpty())
        assertEquals(series(phone), series(tv))
    }

    @Test
    fun aWrongCodeIsRefused() {
        send(false) { if (it == "000000") "000001" else "000000" }
        awaitText("Der Fernseher hat die Verbindung getrennt. Stimmt der Code?")
        awaitText("Falscher Code. Ein neuer Code wird angezeigt.")
        assertTrue(tv.manager.providerStore.loadProviders().isEmpty())
    }
}
