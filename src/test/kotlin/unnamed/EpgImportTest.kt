/*
 * Imports XMLTV guide data from a local IptvServer into a fresh SQLite catalog in a temporary
 * folder and reads the programmes back through EpgStore. hub() opens the pool, migrates the schema
 * and wraps the pool in a ServiceHub with a cache folder and an IO scheduler. channel() adds
 * channel rows keyed by tvg id under one provider. The tests cover keeping only the wanted
 * channels, replacing data on re-import, sorting failures by ImportFailure kind, and parsing
 * refresh intervals.
 */
package unnamed

import java.io.File
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import stubs.iptv.IptvServer

class EpgImportTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Started when the field is set up, so each test instance has its own server, serving the
     * resource folder directly on a free port.
     */
    private val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
    /**
     * Set only by hub(), which the interval test never calls, so close() checks isInitialized
     * first.
     */
    private lateinit var pool: ConnectionPool

    @After
    fun close() {
        server.stop()
        if (::pool.isInitialized) pool.close()
    }

    private fun hub(): ServiceHub {
        val path = File(folder.root, "catalog.sqlite").path
        pool = ConnectionPool(path, SqliteConnectionOpener.open(path, false))
        // The schema has to be migrated before the ServiceHub or channel() touches its tables.
        Migration.migrate(pool)
        return ServiceHub(pool, folder.newFolder("cache"), Scheduler2(Dispatchers.IO, "epg-import"))
    }

    /**
     * INSERT OR IGNORE lets the second call reuse provider p instead of failing on the duplicate
     * id. The tvg id also serves as the name and normalized name, and MAX(id), read in the same
     * write, gives back the row just added.
     */
    private fun channel(tvgId: String): Long = pool.write { db ->
        db.execute("INSERT OR IGNORE INTO provider (id, kind, display_name, base_url) VALUES ('p', 'xtream', 'P', ?)", listOf(server.baseUrl()))
        db.execute(
            "INSERT INTO channel (provider_id, name, normalized_name, tvg_id, stream_url) VALUES ('p', ?, ?, ?, 'http://h/1')",
            listOf(tvgId, tvgId, tvgId),
        )
        db.queryLong("SELECT MAX(id) FROM channel", emptyList<Any>())!!
    }

    @Test
    fun importedProgrammesAreReadBackForTheChannel() {
        val hub = hub()
        val news = channel("nachrichten24.de")
        val sport = channel("sporteins.de")
        val url = server.baseUrl() + "/xmltv.php?username=anna&password=geheim"
        // With nachrichten24.de named here, the checks below show that sport's programmes are not
        // stored and that result.filtered is above zero.
        val result = importSource(hub, url, BitrateEstimator(listOf("nachrichten24.de"), emptyList()))
        val titles = EpgStore(pool).programmes(news, 0).map { it.title }
        assertTrue(titles.toString(), titles.containsAll(listOf("Wetter und Verkehr", "Reportage")))
        // only the wanted channel's programmes are kept; a second import replaces, not doubles
        assertTrue(EpgStore(pool).programmes(sport, 0).isEmpty())
        assertTrue(result.filtered > 0)
        // With null, the sport channel's programmes are stored as well, while the news titles stay
        // equal to the first import's list and are not doubled.
        importSource(hub, url, null)
        assertEquals(titles, EpgStore(pool).programmes(news, 0).map { it.title })
        assertFalse(EpgStore(pool).programmes(sport, 0).isEmpty())
    }

    @Test
    fun failuresAreSortedByKind() {
        val hub = hub()
        // Uses a wrong password; the !! fails the test if the import does not throw.
        val denied = runCatching { importSource(hub, server.baseUrl() + "/xmltv.php?username=anna&password=x", null) }.exceptionOrNull()!!
        assertTrue(ImportFailure.fromThrowable(denied) { false } is HttpFailure)
        // A file of plain text passed as a file URI reaches the XMLTV reader and must come out as
        // XmltvUnreadableFailure, not as an HTTP failure.
        val notXml = folder.newFile("guide.xml").apply { writeText("kein xml") }
        val unreadable = runCatching { importSource(hub, notXml.toURI().toString(), null) }.exceptionOrNull()!!
        assertTrue(ImportFailure.fromThrowable(unreadable) { false } is XmltvUnreadableFailure)
    }

    @Test
    fun providerIntervalGivesTheSecondsUntilDue() {
        // what refreshDueAccounts compares now - last_sync_at with; null: no automatic refresh
        assertEquals(listOf(86_400L, 604_800L, null, 86_400L),
            listOf("daily", "weekly", "never", null).map { RefreshInterval.parse(it).seconds })
    }
}
