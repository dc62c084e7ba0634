package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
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
import stubs.iptv.IptvServer

/** The phone's Live tab in its navigation host, on a provider imported from the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
class LiveTabTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer
    private lateinit var app: qm

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @After
    fun stop() {
        runBlocking { app.manager.mpv.stop() }
        server.stop()
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun listsTheProvidersChannelsAndPlaysTheOneClicked() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        server = IptvServer.start(0, folder.root.toPath().also { java.io.File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        app = qm(context)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        val imported = runBlocking { PairingImporter(app.manager).importPairing(payload) {} }
        assertTrue(imported.toString(), imported.isSuccess)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider((rm.a as ProvidableCompositionLocal<qm?>) provides app) {
                val nav = rememberNavController()
                NavHost(nav, hk.Live.c) { zm(nav, bx1 { Unit }, true, bx1 { Unit }, rx1 { _, _ -> Unit }, 0).invoke(this) }
            }
        }
        rule.waitForIdle()
        // Robolectric creates no surfaces: the video's SurfaceView gets one made here.
        val surfaceView = views(activity.window.decorView).filterIsInstance<SurfaceView>().single()
        val holder = shadowOf(surfaceView).fakeSurfaceHolder
        val surface = Surface(SurfaceTexture(0))
        holder.callbacks.forEach { it.surfaceCreated(object : SurfaceHolder by holder { override fun getSurface() = surface }) }
        rule.onNodeWithContentDescription("Senderliste").performClick()
        // The sheet lists the channels, then the playing channel's archive: it is scrolled to the channel.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Sport Zwei"))
        rule.onNodeWithText("Sport Zwei").assertExists()
        // The category heading shows above its channels.
        assertTrue(rule.onNodeWithText("Sport").fetchSemanticsNode().boundsInRoot.bottom <=
            rule.onNodeWithText("Sport Eins").fetchSemanticsNode().boundsInRoot.top)
        rule.onNodeWithText("Info Kanal").performClick()

        val channel = app.manager.channels.value.single { it.name == "Info Kanal" }
        val end = System.currentTimeMillis() + 30_000
        while (app.manager.playerStatus.value !is PlayingStatus) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(channel.streamUrl, app.manager.mpv.currentUrl)
    }
}
