/*
 * One test pairs an M3U list served by a local IPTV server, with the pairing import switched on,
 * and names a single group. It then checks the single provider row's kind and name, and checks
 * that the manager's channels are exactly that group's channels, in order.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ch.valtevia.player.pairing.PairingPayload
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvServer

/** A provider paired as an M3U list (its rows written by PlayerContinuation kind 3): only the sender's groups are kept. */
@RunWith(RobolectricTestRunner::class)
class PairedM3uImportTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The server starts when the test class is constructed and is stopped after the test.
     */
    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")

    @After
    fun stop() = server.stop()

    @Test
    fun pairedListKeepsTheChosenGroups() {
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        val manager = PlaybackManager(context)
        // The URL points at the playlist file, and no user or password is given.
        val payload = PairingPayload(0xbce, 1, "m3u", "Liste", server.baseUrl() + "/playlist.m3u", null, null, null, null,
            listOf("Sport"), emptyList<String>(), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(manager).importPairing(payload) {} }.isSuccess)
        // single() fails unless the import wrote exactly one provider row.
        val provider = manager.database.read { it.query("SELECT kind, display_name FROM provider", emptyList<Any>()) }.single() as Map<*, *>
        assertEquals("m3u", provider["kind"])
        assertEquals("Liste", provider["display_name"])
        // The list comparison checks both the order and that no channel from another group came
        // in.
        assertEquals(listOf("Sport Eins", "Sport Zwei"), manager.channels.value.map { it.name })
    }
}
