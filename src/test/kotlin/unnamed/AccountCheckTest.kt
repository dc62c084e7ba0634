/*
 * Checks that a catalog refresh of an Xtream provider writes the panel's account data onto the
 * provider row, that a failing account check ends the refresh as Failed, and that an expired
 * account is stored as expired. Each test copies the test resources into a temporary folder,
 * serves them with an IptvServer and calls imported(). imported() resets WorkManager, rebuilds the
 * graph, imports a pairing payload, then empties the four account columns and the
 * "account-refresh" preferences. Every later value was therefore written by the refresh itself,
 * and account() reads those columns back.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvServer

/** The account check before a catalog refresh (CacheRefreshCoroutine) against the stand-in panel. */
@RunWith(RobolectricTestRunner::class)
class AccountCheckTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Every IptvServer a test starts, including the second one in the expired-account test, so
     * stop() shuts each one down.
     */
    private val servers = ArrayList<IptvServer>()

    @After
    fun stop() {
        servers.forEach { it.stop() }
        // WorkManager is one per process; dropping the delegate keeps the next test's initialize
        // from meeting this one.
        WorkManagerImpl.setDelegate(null)
    }

    /** An Xtream provider imported from the panel, its account columns then emptied; gives the graph and the id. */
    private fun imported(data: File): Pair<PlaybackManager, String> {
        // Its baseUrl() goes into the payload below, so the imported provider points at this
        // server.
        val server = IptvServer.start(0, data.toPath(), "anna", "geheim").also { servers += it }
        // A WorkManager left over from another test is dropped so initialize can run again.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
        // Written with commit() so the value is stored before freshGraph() builds the graph that
        // reads preferences.
        context.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        val app = qm(context)
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "TV", null, null)
        // The import must report success, or the test stops here before any row exists.
        assertTrue(runBlocking { PairingImporter(app.manager).importPairing(payload) {} }.isSuccess)
        val manager = app.manager
        // single() requires exactly one provider row, the one just imported, and throws on none or
        // several.
        val id = manager.database.read { it.query("SELECT id FROM provider", emptyList<Any>()) }.map { (it as Map<*, *>)["id"] as String }.single()
        manager.database.write {
            // Clearing what the import may have stored means each asserted value below can only
            // come from the refresh.
            it.execute("UPDATE provider SET max_connections = NULL, expires_at = NULL, account_status = NULL, active_connections = NULL WHERE id = ?", listOf(id))
        }
        // Cleared so that contains(id) in a test proves the refresh recorded this provider.
        context.getSharedPreferences("account-refresh", 0).edit().clear().commit()
        return manager to id
    }

    /**
     * single() throws if the provider row is gone; the columns come back as a map keyed by name.
     */
    private fun account(manager: PlaybackManager, id: String): Map<*, *> = manager.database.read {
        it.query("SELECT max_connections, expires_at, account_status, active_connections FROM provider WHERE id = ?", listOf(id))
    }.single() as Map<*, *>

    @Test
    fun refreshWritesTheAccountOntoTheProviderRow() {
        // The copy lets a test change the served files without touching the sources.
        val data = folder.newFolder("iptv").also { File("src/test/resources/iptv").copyRecursively(it) }
        val (manager, id) = imported(data)
        runBlocking { manager.catalogImporter.refreshCatalog(id, true) }

        val row = account(manager, id)
        // The panel's status, not its user name, is the account's status.
        assertEquals("Active", row["account_status"])
        // Integer columns come back as Long, hence 1L and 0L.
        assertEquals(1L, row["max_connections"])
        assertEquals(0L, row["active_connections"])
        assertNotNull(row["expires_at"])
        assertTrue(context.getSharedPreferences("account-refresh", 0).contains(id))
    }

    @Test
    fun aFailingAccountCheckEndsTheRefreshAsFailed() {
        val data = folder.newFolder("iptv").also { File("src/test/resources/iptv").copyRecursively(it) }
        val (manager, id) = imported(data)
        // a stored password that is no text: reading it throws
        context.getSharedPreferences("provider-secrets", 0).edit().putInt(id, 7).commit()
        runBlocking { manager.catalogImporter.refreshCatalog(id, true) }

        // The failure does not escape refreshCatalog; it shows only as this provider's state.
        assertTrue(manager.catalogImporter.states.value[id] is RefreshState.Failed)
    }

    @Test
    fun anExpiredAccountIsKeptAsExpiredWithTheRowsConnections() {
        val data = folder.newFolder("iptv").also { File("src/test/resources/iptv").copyRecursively(it) }
        val (manager, id) = imported(data)
        // A second server over the same files, started with the extra flag; the test expects its
        // account to read as expired.
        val expired = IptvServer.start(0, data.toPath(), "anna", "geheim", true).also { servers += it }
        manager.database.write {
            // The provider now points at the second server, and max_connections 2 is what the row
            // must keep.
            it.execute("UPDATE provider SET base_url = ?, max_connections = 2 WHERE id = ?", listOf(expired.baseUrl(), id))
        }
        // Only the account check runs here, without a catalog refresh around it.
        runBlocking { manager.catalogImporter.syncXtreamAccount(id) }

        val row = account(manager, id)
        assertEquals("Expired", row["account_status"])
        assertEquals(2L, row["max_connections"])
        // expires_at is in seconds, so the clock is divided by 1000 before comparing.
        assertTrue((row["expires_at"] as Long) < System.currentTimeMillis() / 1000)
        assertTrue(context.getSharedPreferences("account-refresh", 0).contains(id))
    }
}
