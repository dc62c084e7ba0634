package unnamed

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
 * Two apps over loopback: the phone (the app's graph) sends its provider from the pairing screen's
 * manual mode; the TV (a second PlaybackManager on its own files) receives it in its PairingService.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PairingSendTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
    private val app = RuntimeEnvironment.getApplication()
    private val tv = PlaybackManager(object : ContextWrapper(app) {
        override fun getFilesDir() = File(app.filesDir, "tv").apply { mkdirs() }
    })
    private val receiver = tv.pairing.controller

    @After
    fun tearDown() {
        receiver.stop()
        server.stop()
    }

    /** The phone with its provider, its pairing screen in manual mode, the TV's address and [code] typed and sent. */
    private fun send(code: (String) -> String): PlaybackManager {
        freshGraph()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val phone = qm(activity)
        phone.manager.applySetting(true)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1"), listOf("102"), listOf("201"), "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(phone.manager).importPairing(payload) {} }.isSuccess)
        activity.setContent {
            CompositionLocalProvider(rm.a provides phone) { PairingScreens.PairingScreen(bx1 { Unit }, Modifier, currentComposer, 0) }
        }
        receiver.start()
        val port = receiver.address.value!!.substringAfterLast(':')
        rule.onNodeWithText("Manuell verbinden").performClick()
        rule.onNodeWithText("Adresse des Fernsehers").performTextInput("127.0.0.1:$port")
        rule.onNodeWithText("Code eingeben").performTextInput(code(receiver.code.value))
        rule.onNodeWithText("Senden").performClick()
        return phone.manager
    }

    private fun awaitText(text: String) =
        rule.waitUntil(20_000) { ShadowLooper.idleMainLooper(); rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theRightCodeAndTheTvsConfirmationBringThePhonesProviderAndChannelsIn() {
        tv.applySetting(true)
        val phone = send { it }
        // The receiver's screen states come through the TV's scope on the main looper.
        rule.waitUntil(20_000) { ShadowLooper.idleMainLooper(); receiver.state.value is PairingRequestState }
        assertEquals("Panel", (receiver.state.value as PairingRequestState).payload.displayName)
        receiver.confirm(true)
        awaitText("„Panel“ wurde importiert.")
        assertEquals(listOf("Panel"), tv.providerStore.loadProviders().map { it.name })
        assertEquals(phone.providerStore.loadChannels().map { it.name }, tv.providerStore.loadChannels().map { it.name })
        assertTrue(tv.providerStore.loadChannels().isNotEmpty())
    }

    @Test
    fun aWrongCodeIsRefused() {
        send { if (it == "000000") "000001" else "000000" }
        awaitText("Der Fernseher hat die Verbindung getrennt. Stimmt der Code?")
        assertEquals("Falscher Code. Ein neuer Code wird angezeigt.", (receiver.state.value as PairingErrorState).message)
        assertTrue(tv.providerStore.loadProviders().isEmpty())
    }
}
