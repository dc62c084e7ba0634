package unnamed

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.MainActivity
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSurfaceView
import stubs.iptv.IptvServer

/** The phone player's own controls, from the app's start (MainActivity): the retry of a dead channel, the switch away from a recording. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PlayerControlsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer
    private lateinit var manager: PlaybackManager

    /** The stand-in panel's provider imported, then the app's start, past its welcome. */
    private fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        app.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        manager = qm(app).manager
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.onNodeWithText("Überspringen").performClick()
        return activity
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A surface for the player's video view (Robolectric creates none). */
    private fun giveSurface(activity: MainActivity): ShadowSurfaceView.FakeSurfaceHolder {
        rule.waitForIdle()
        val holder = shadowOf(views(activity.window.decorView).filterIsInstance<SurfaceView>().single()).fakeSurfaceHolder
        val surface = Surface(SurfaceTexture(0))
        holder.callbacks.forEach { it.surfaceCreated(object : SurfaceHolder by holder { override fun getSurface() = surface }) }
        return holder
    }

    @Before
    fun copyPanelData() {
        File("src/test/resources/iptv").copyRecursively(folder.root)
    }

    @After
    fun stop() {
        runBlocking { manager.mpv.stop() }
        server.stop()
        WorkManagerImpl.setDelegate(null)
        stubs.os.HostOs.uninstall()
    }

    private fun await(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) {
                manager.journal.flush()
                throw AssertionError("timed out: ${manager.mpv.currentUrl} " + manager.journal.journalFile.readText())
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun pick(name: String) {
        rule.onNodeWithContentDescription("Senderliste").performClick()
        rule.onNodeWithText(name).performClick()
    }

    private fun channel(name: String) = manager.channels.value.single { it.name == name }

    @Test
    fun theRetryOfADeadChannelPlaysItOnceTheProviderHasItAgain() {
        start()
        // Sport Zwei's stream file is missing on the panel
        pick("Sport Zwei")
        rule.waitUntil(30_000) { rule.onAllNodesWithText("Neu verbinden").fetchSemanticsNodes().isNotEmpty() }
        File(folder.root, "live/sport.ts").copyTo(File(folder.root, "live/sport-zwei.ts"))
        rule.onNodeWithText("Neu verbinden").performClick()
        // (the ladder may have put it on its .ts endpoint)
        await(20) { manager.currentChannel?.name == "Sport Zwei" && manager.mpv.currentUrl == manager.currentChannel?.streamUrl && manager.mpv.fileLoaded2 && manager.mpv.playbackPosition > 0.5 }
    }

    @Test
    fun switchingAwayFromARecordedChannelAsksAndItsConfirmationPlaysTheOther() {
        // the channels go on (their files again and again), so mpv has stream to copy
        for (base in listOf("news", "sport")) File(folder.root, "live/$base.properties").writeText("repeat_seconds=30\n")
        giveSurface(start())
        pick("Info Kanal")
        await(20) { manager.mpv.fileLoaded2 && manager.mpv.playbackPosition > 0.5 }
        rule.onNodeWithText("Aufnehmen").performClick()
        await(20) { manager.recordings.recordings.values.any { it is SharedRecording } }
        pick("Sport Eins")
        rule.onNodeWithText("Umschalten").performClick()
        await(20) { manager.mpv.currentUrl == channel("Sport Eins").streamUrl && manager.mpv.fileLoaded2 }
        assertEquals("Kanalwechsel bestätigt", manager.message.value)
    }

    @Test
    fun theVideoViewsSurfaceComingBackWhileTheChannelPlaysGetsItsAvSyncChecked() {
        File(folder.root, "live/news.properties").writeText("repeat_seconds=30\n")
        val activity = start()
        val holder = giveSurface(activity)
        pick("Info Kanal")
        await(20) { manager.mpv.fileLoaded2 && manager.mpv.frameSeen }
        // the app goes to the background and comes back: the view's surface goes and a new one comes
        holder.callbacks.forEach { it.surfaceDestroyed(holder) }
        giveSurface(activity)
        await(10) { ShadowLog.getLogsForTag("neverlag-mpv").any { it.msg.startsWith("[surface-resync-result]") } }
    }

    @Test
    fun theRateRegulatorSwitchReachesTheRelayAndItsGovernorRunsOnlyWhenOn() {
        // the relay's pipe, on the host's own natives
        stubs.os.HostOs.install()
        start()
        fun advanced(vararg switches: String) {
            rule.onNodeWithText("Einstellungen").performClick()
            rule.onNodeWithText("Erweitert").performScrollTo().performClick()
            switches.forEach { rule.onNodeWithText(it).performClick() }
            rule.onNodeWithText("Schließen").performClick()
        }
        // The relay on, the regulator on as it starts; then the channel.
        advanced("Empfänger")
        rule.onAllNodesWithText("Live")[0].performClick()
        pick("Info Kanal")
        await(20) { manager.mpv.connection?.state == StreamState2.STREAMING }
        assertEquals(true, manager.mpv.currentSource?.adaptiveRateEnabled)
        // The ladder's boost hands the catch-up to the relay's governor, which takes over.
        assertEquals(null, runBlocking { LadderStepTask(manager.qualityLadder, "Test", null, 1)() })
        assertEquals(GovernorMode.GOVERNOR, manager.mpv.connection!!.catchupController.ladderStep)

        // Switched off, the channel reloads with a relay that has none.
        advanced("Ratenregler")
        await(20) { manager.mpv.currentSource?.adaptiveRateEnabled == false && manager.mpv.connection != null }
        assertEquals("Ratenregler aus", runBlocking { LadderStepTask(manager.qualityLadder, "Test", null, 1)() })
    }
}
