package unnamed

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The M3U step of a catalog refresh: the playlist loaded again, its channels rewritten, the summary kept on the provider row. */
class M3uRefreshTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var pool: ConnectionPool

    @After
    fun close() {
        if (::pool.isInitialized) pool.close()
    }

    private fun rows(sql: String): List<Map<*, *>> = pool.read { db -> db.query(sql, emptyList<Any>()).map { it as Map<*, *> } }

    @Test
    fun aGroupNewOnRefreshComesInAndIsReported() = runBlocking {
        val path = File(folder.root, "catalog.sqlite").path
        pool = ConnectionPool(path, SqliteConnectionOpener.open(path, false))
        Migration.migrate(pool)
        // The stand-in server makes the playlist's paths absolute; here they become file addresses.
        val lines = File("src/test/resources/iptv/playlist.m3u").readLines().map { if (it.startsWith("#")) it else "file:///iptv/$it" }
        val playlist = folder.newFile("playlist.m3u")
        playlist.writeText(lines.filterIndexed { i, _ -> i < 5 }.joinToString("\n"))
        ProviderStore(pool).importM3u("m", "Meine Liste", playlist.path, null, null)
        playlist.writeText(lines.joinToString("\n"))

        val loaded = M3uClient.syncM3u(playlist.path)
        val counts = pool.write { ChannelWriter(pool).importChannels("m", loaded.channels, null, true) }
        SyncReportStore(pool).reports.update {
            it + ("m" to SyncReport("automatisch", counts.insertedCount, counts.deletedCount, 0, 0, 0, 0, 0, null, counts.insertedTitles, counts.deletedTitles))
        }

        // Without a selection a group not seen before is imported, not held back as new.
        assertEquals(listOf(1L, 0L), rows("SELECT is_imported, is_new FROM category WHERE name = 'Sport'")[0].let { listOf(it["is_imported"], it["is_new"]) })
        assertEquals(4, rows("SELECT * FROM channel").size)
        val summary = rows("SELECT last_import_summary FROM provider WHERE id = 'm'")[0]["last_import_summary"] as String
        assertTrue(summary, summary.contains("\"trigger\":\"automatisch\"") && summary.contains("\"addedChannels\":2,"))
    }

    @Test
    fun anExtinfWithoutAddressAtTheEndIsReported() = runBlocking {
        val playlist = folder.newFile("cut.m3u")
        playlist.writeText("#EXTM3U\n#EXTINF:-1,Eins\nfile:///iptv/eins.ts\n#EXTINF:-1,Zwei")

        val loaded = M3uClient.syncM3u(playlist.path)

        // The last line names a channel but no address follows: it counts as an unreadable entry.
        assertEquals(1, loaded.channels.size)
        assertEquals(listOf(kotlin.Pair(ParseError.MissingURL, "#EXTINF:-1,Zwei")), loaded.errors)
    }
}
