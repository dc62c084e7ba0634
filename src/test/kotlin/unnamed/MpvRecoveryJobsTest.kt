/*
 * Before each test, the resources are copied to a temporary folder and served from there, and an
 * xtream provider is imported through PairingImporter with the pairing import switched on. Each
 * test then plays "Nachrichten 24" and reads the player's log lines tagged "neverlag-mpv" from
 * ShadowLog. Those lines are selected by a bracketed kind prefix. Some tests first write
 * live/news.properties into the copy to change how the channel is served. await() runs the main
 * looper between checks, and with clock set it also moves the looper's clock forward so that
 * delayed work comes due.
 */
package unnamed

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import androidx.test.core.app.ApplicationProvider
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.iptv.IptvServer

/** The engine's recovery jobs on a channel of the stand-in panel, played by the stand-in mpv. */
@RunWith(RobolectricTestRunner::class)
class MpvRecoveryJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer
    private lateinit var manager: PlaybackManager

    @Before
    fun importProvider() {
        // The copy is what allows tests to add live/news.properties without changing
        // src/test/resources.
        File("src/test/resources/iptv").copyRecursively(folder.root)
        server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        // The flag is written before the manager is built and the import runs.
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        manager = PlaybackManager(context)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        // The import has to return a successful result, or every test stops here.
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
    }

    @After
    fun stop() {
        // Playback is stopped and awaited before the server goes down.
        runBlocking { manager.mpv.stop() }
        server.stop()
    }

    /** Waits for [done]; the main looper's clock goes on with the wall clock when [clock] is set (delays on the manager's scope). */
    private fun await(seconds: Int, clock: Boolean = false, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // With clock set, each round moves the looper's clock forward 50 ms and then sleeps 50
            // ms, so the virtual clock keeps roughly in step with wall time. Without it, only
            // tasks that are already due run.
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * single() fails if no channel, or more than one, has this name.
     */
    private fun channel(name: String) = manager.channels.value.single { it.name == name }

    /**
     * The closing bracket is part of the prefix, so "hwdec-recovery" matches "[hwdec-recovery] …"
     * but not "[hwdec-recovery-result] …".
     */
    private fun events(kind: String) = ShadowLog.getLogsForTag("neverlag-mpv").map { it.msg }.filter { it.startsWith("[$kind]") }

    @Test
    fun aWindowSurfaceGoneBeforeTheFirstCoreIsDroppedAndTheChannelLoadsWithoutIt() {
        val mpv = manager.mpv
        // The surface is bound and then released before playChannel, so it is already invalid when
        // the channel starts.
        val surface = Surface(SurfaceTexture(0))
        mpv.bindSurface(surface)
        surface.release()
        manager.playChannel(channel("Nachrichten 24"), true)
        await(10) { mpv.fileLoaded2 }
        // Exactly one surface-attach event is expected, and its message serves as the failure
        // text.
        assertTrue(events("surface-attach").single(), events("surface-attach").single().contains("nicht mehr gültig"))
        assertNull(mpv.surface)
    }

    @Test
    fun aSurfaceAttachedAgainWhilePlayingGetsItsAvSyncChecked() {
        // the channel goes on (the file again and again) while the view's surface goes and comes back
        File(folder.root, "live/news.properties").writeText("repeat_seconds=30\n")
        val mpv = manager.mpv
        mpv.bindSurface(Surface(SurfaceTexture(0)))
        manager.playChannel(channel("Nachrichten 24"), true)
        // Waiting for a frame as well means the surface is swapped during playback, not during
        // loading.
        await(10) { mpv.fileLoaded2 && mpv.frameSeen }
        // The surface is unbound and a new one is bound while the channel plays.
        mpv.bindSurface(null)
        mpv.bindSurface(Surface(SurfaceTexture(0)))
        await(5) { events("surface-resync-result").isNotEmpty() }
        assertTrue(events("surface-resync-result").single(), events("surface-resync-result").single().contains("nach dem Wiederanhängen"))
    }

    @Test
    fun aDecoderThatFellBackToSoftwareForWantOfParameterSetsGetsTheHardwareBack() {
        // joined mid-picture (no SPS/PPS before the first picture); the channel goes on, its fast start fills the buffer
        File(folder.root, "live/news.properties").writeText("join_seconds=0.3\nrepeat_seconds=40\nburst_seconds=8\n")
        val mpv = manager.mpv
        mpv.bindSurface(Surface(SurfaceTexture(0)))
        manager.playChannel(channel("Nachrichten 24"), true)
        await(10) { events("hwdec-fallback-detected").isNotEmpty() }
        // The second wait moves the clock forward, because the recovery waits on delays on the
        // manager's scope.
        await(25, clock = true) { events("hwdec-recovery-result").isNotEmpty() }
        assertTrue(events("hwdec-recovery").single(), events("hwdec-recovery").single().contains("hwdec no → mediacodec"))
        assertTrue(events("hwdec-recovery-result").single(), events("hwdec-recovery-result").single().contains("Hardware zurück"))
    }
}
