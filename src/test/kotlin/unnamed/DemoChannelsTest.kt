/*
 * Starts a PlaybackManager with no provider, plays the second demo channel through the manager's
 * mpv and waits until that file is loaded. It then imports a pairing from a local IptvServer and
 * checks that no channel named with the "Demo " prefix is left. WorkManager and the pairing
 * preference are set before the manager is built, and the server stops in a finally block whether
 * or not the import succeeds.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer

/** With no provider the start shows the demo channels, which play the bundled clips; an imported provider replaces them. */
@RunWith(RobolectricTestRunner::class)
class DemoChannelsTest {
    /**
     * The one application context serves the manager, WorkManager and the preferences alike.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Runs after the test even when it fails, so the next test can initialise WorkManager again.
     */
    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun demoChannelsPlayUntilAProviderIsImported() {
        // WorkManager is one per process: one left by another test is dropped before and after.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        val manager = PlaybackManager(context)
        // start() runs to completion first, so channels.value already holds the demo list when it
        // is read.
        runBlocking { manager.start() }
        assertEquals(listOf("Demo Nachrichten", "Demo Sport"), manager.channels.value.map { it.name })
        // Index 1 is Demo Sport, by the order asserted just above.
        val sport = manager.channels.value[1]
        assertEquals("file://" + File(context.filesDir, "demo_clips/sport.ts").path, sport.streamUrl)

        val mpv = manager.mpv
        manager.playChannel(sport, true)
        val end = System.currentTimeMillis() + 10_000
        // Polls until mpv reports a loaded file for this exact URL. Each round runs the main
        // looper's pending work and sleeps 50 ms; after 10 s of wall time the assertion fails with
        // "timed out".
        while (!(mpv.fileLoaded2 && mpv.currentUrl == sport.streamUrl)) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Playback is stopped before the provider import begins.
        runBlocking { mpv.stop() }

        File("src/test/resources/iptv").copyRecursively(folder.root)
        val server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        try {
            val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
                listOf("1"), emptyList<String>(), null, "Telefon", null, null)
            assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
        } finally {
            // The import has finished inside runBlocking, so the server is no longer needed for
            // the checks below.
            server.stop()
        }
        // Both checks are needed: the list must be non-empty, which rules out an empty list
        // passing the "no demo" check.
        assertTrue(manager.channels.value.isNotEmpty())
        assertTrue(manager.channels.value.none { it.name.startsWith("Demo ") })
    }
}
