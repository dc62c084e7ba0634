/*
 * Before each test, imports a pairing from a local IptvServer into a fresh PlaybackManager and
 * binds a Surface to its mpv. Both tests then play Nachrichten 24 and wait for a loaded file and a
 * seen frame. One test blocks the engine thread and moves Robolectric's clock past the deadline.
 * It expects a new engine thread, a generation one higher and the same URL playing again. The
 * other yields playback to a recording and checks the stopped state and its single log entry. It
 * then plays Info Kanal on the same core. Progress is read from ShadowLog entries under tag
 * neverlag-mpv and polled with await.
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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
import org.robolectric.shadows.ShadowSystemClock
import stubs.iptv.IptvServer

/** The engine watchdog and the stop sequence on a channel of the stand-in panel, played by the stand-in mpv. */
@RunWith(RobolectricTestRunner::class)
class EngineWatchdogTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer
    /**
     * Built anew for each test in importProvider, after the pairing preference is committed.
     */
    private lateinit var manager: PlaybackManager

    /**
     * Order matters here: the resources are copied, the server is started, the preference is set
     * before the manager reads it, and then the import runs.
     */
    @Before
    fun importProvider() {
        File("src/test/resources/iptv").copyRecursively(folder.root)
        server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        manager = PlaybackManager(context)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
        // the view's surface: with it the stand-in mpv configures a video output
        manager.mpv.bindSurface(Surface(SurfaceTexture(0)))
    }

    @After
    fun stop() {
        // runBlocking waits until mpv has stopped, and only then is the server shut down.
        runBlocking { manager.mpv.stop() }
        server.stop()
    }

    /**
     * Polls done every 50 ms and runs the main looper between polls so posted work goes on. The
     * limit is wall time, not the shadowed clock: await(10) fails with "timed out" once 10,000 ms
     * have passed.
     */
    private fun await(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * single() throws when no channel or more than one channel has that name.
     */
    private fun channel(name: String) = manager.channels.value.single { it.name == name }

    /**
     * Keeps the messages that start with the bracketed kind; for example, events("stop") keeps
     * "[stop] Wiedergabe gestoppt".
     */
    private fun events(kind: String) = ShadowLog.getLogsForTag("neverlag-mpv").map { it.msg }.filter { it.startsWith("[$kind]") }

    @Test
    fun hungEngineIsRebuiltAndTheChannelPlaysAgain() {
        val mpv = manager.mpv
        manager.playChannel(channel("Nachrichten 24"), true)
        await(10) { mpv.fileLoaded2 && mpv.frameSeen }
        // The thread and generation are recorded before the hang, so the rebuild can be measured
        // against them.
        val hung = mpv.engineThread
        val core = mpv.generation
        // Queues DebugRunnable(2) on the engine thread's executor; the real 300 ms sleep gives it
        // time to start before the clock is moved.
        hung.executor.execute(DebugRunnable(2))
        Thread.sleep(300)
        // the engine thread stays silent past the 10 s deadline
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11))
        // the rebuild clears its connecting state just after that event
        await(20) { events("engine-hang-reinit").any { it.contains("Kanal läuft") } && mpv.stateFlow.value == null }
        assertNotSame(hung, mpv.engineThread)
        // Exactly one rebuild happened: the generation grew by one and no more.
        assertEquals(core + 1, mpv.generation)
        assertTrue(mpv.fileLoaded2 && mpv.isPlaying)
        assertEquals(channel("Nachrichten 24").streamUrl, mpv.currentUrl)
        assertNull(mpv.stateFlow.value)
    }

    @Test
    fun playbackYieldingToARecordingStopsAndTheNextChannelPlays() {
        val mpv = manager.mpv
        manager.playChannel(channel("Nachrichten 24"), true)
        await(10) { mpv.fileLoaded2 && mpv.frameSeen }
        // The !! throws if the channel has no provider id; runBlocking waits until the yield has
        // finished before the state is checked.
        runBlocking { manager.yieldToRecording(channel("Nachrichten 24").providerId!!) }
        assertFalse(mpv.isPlaying || mpv.fileLoaded2 || mpv.surfaceAttached)
        assertNull(mpv.currentSource)
        // The list must hold exactly one entry, so the stop was logged once and with this message.
        assertEquals(listOf("[stop] Wiedergabe gestoppt"), events("stop"))
        // the core stays and takes the surface again for the next channel
        manager.playChannel(channel("Info Kanal"), true)
        // The URL check tells a fresh load of Info Kanal apart from any leftover state of the
        // stopped channel.
        await(10) { mpv.currentUrl == channel("Info Kanal").streamUrl && mpv.fileLoaded2 && mpv.frameSeen }
    }
}
