/*
 * Tests PlaybackManager against its own database, with rows inserted through plain SQL. start()
 * must load the providers and enqueue the two unique WorkManager jobs. removeProvider must delete
 * the provider's rows and its stored secret, falling back to the demo catalog, and must journal
 * how many rows of each kind went.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = PlaybackManager(context)

    /**
     * Runs one write statement, with the arguments bound to its ? placeholders in order.
     */
    private fun sql(sql: String, vararg args: Any?) = manager.database.write { it.execute(sql, args.toList()) }

    @Test
    fun startLoadsProvidersAndEnqueuesBothWorkersAndRemovalCascades() = runBlocking {
        sql("INSERT INTO provider (id, kind, display_name, base_url) VALUES ('p1', 'm3u', 'Liste', 'http://127.0.0.1:9/a.m3u')")
        sql("INSERT INTO category (provider_id, name, kind) VALUES ('p1', 'Sport', 'live')")
        sql("INSERT INTO channel (provider_id, category_id, name, normalized_name, stream_url) VALUES ('p1', 1, 'Sport 1', 'sport 1', 'http://127.0.0.1:9/1.ts')")
        // The provider's secret lives in the provider-secrets preferences under its id; the
        // removal must delete it, as checked at the end.
        context.getSharedPreferences("provider-secrets", 0).edit().putString("p1", "geheim").commit()
        // Robolectric does not run the manifest's androidx.startup provider, so WorkManager is set up here.
        WorkManagerImpl.setDelegate(null)  // the one an earlier test's start left behind
        WorkManager.initialize(context, Configuration.Builder().build())
        // start() suspends, which is why the test body runs in runBlocking.
        manager.start()
        assertEquals(listOf("p1"), manager.providerIds)
        assertEquals(listOf("Sport 1"), manager.channels.value.map { it.name })
        val work = WorkManager.getInstance(context)
        for (name in listOf("epg-refresh", "catalog-refresh")) {
            // Each unique work name has exactly one entry, and it is still ENQUEUED.
            assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork(name).get().single().state)
        }

        // An empty list is the expected return value for this removal.
        assertEquals(emptyList<String>(), manager.removeProvider("p1"))
        // With no provider left, the channel list falls back to DemoCatalog's channels.
        assertEquals(DemoCatalog.channels.map { it.name }, manager.channels.value.map { it.name })
        // The category row goes along with the provider.
        assertEquals(0L, manager.database.read { it.queryLong("SELECT COUNT(*) FROM category", emptyList<Any>()) })
        assertNull(context.getSharedPreferences("provider-secrets", 0).getString("p1", null))
    }

    @Test
    fun removalWritesWhatWentToTheJournal() = runBlocking {
        sql("INSERT INTO provider (id, kind, display_name, base_url) VALUES ('p1', 'm3u', 'Liste', 'http://127.0.0.1:9/a.m3u')")
        sql("INSERT INTO category (provider_id, name, kind) VALUES ('p1', 'Sport', 'live')")
        for (n in 1..2) {
            // Two channels with keys sport 1 and sport 2, each with a playback profile, giving the
            // counts of 2 checked below.
            sql("INSERT INTO channel (provider_id, category_id, name, normalized_name, stream_url) VALUES ('p1', 1, ?, ?, 'http://127.0.0.1:9/1.ts')", "Sport $n", "sport $n")
            sql("INSERT INTO channel_playback_profile (provider_id, channel_key, measured_at) VALUES ('p1', ?, 0)", "sport $n")
        }
        sql("INSERT INTO favorite (id, provider_id, channel_key, created_at) VALUES ('f1', 'p1', 'sport 1', 0)")
        sql("INSERT INTO stream_session (id, provider_id, provider_name, channel_key, channel_name, started_at, duration_seconds, end_reason) VALUES ('s1', 'p1', 'Liste', 'sport 1', 'Sport 1', 0, 60, 'stop')")
        // Loads p1 into the manager before it is removed.
        manager.loadProviders()

        assertEquals(emptyList<String>(), manager.removeProvider("p1"))
        manager.journal.flush()
        val journal = manager.journal.journalFile.readText()
        // The counts match the inserted rows: 2 channels, 1 group, 1 favorite, 1 session and 2
        // profiles, and 0 for the kinds that were never inserted.
        assertTrue(journal, journal.contains("gelöscht (p1): 2 Kanäle, 1 Gruppen, 1 Favoriten, 0 Regeln, 0 geplante Aufnahmen, 1 Sitzungen, 2 Profile, 0 EPG-Einträge"))
    }
}
