/*
 * Fills a fresh graph's database with an active xtream provider p1, an inactive m3u provider p2, a
 * category flagged new and one channel. It stores an import summary for p1 in the sync reports and
 * runs ProviderLoader on Dispatchers.IO to get the provider rows. Only p1 may be listed, with its
 * channel count, its new category names, the summary's fields as stored and a missing password.
 * After SecretStorage stores a password for p1, a second load must report it as present.
 */
package unnamed

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProviderLoaderTest {
    /** The provider list's rows: active providers only, the last import's summary as the import stored it, the password state. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun listsActiveProvidersWithSummaryAndPasswordState() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        freshGraph()
        val manager = qm(activity).manager
        val db = manager.database
        db.write {
            it.execute("INSERT INTO provider (id, kind, display_name, base_url) VALUES (?, ?, ?, ?)", listOf("p1", "xtream", "Erste", "http://127.0.0.1:9"))
            it.execute("INSERT INTO provider (id, kind, display_name, base_url, is_active) VALUES (?, ?, ?, ?, 0)", listOf("p2", "m3u", "Aus", "http://127.0.0.1:9/a.m3u"))
            it.execute("INSERT INTO category (provider_id, name, kind, is_new) VALUES (?, ?, ?, 1)", listOf("p1", "Sport", "live"))
            it.execute("INSERT INTO channel (provider_id, category_id, name, normalized_name, stream_url) VALUES (?, 1, ?, ?, ?)", listOf("p1", "Sport 1", "sport 1", "http://127.0.0.1:9/1.ts"))
        }
        // The 1, 2, "ohne Adresse" and ["Sport"] come back below as addedChannels, skippedCount,
        // skippedReason and newGroupNames, and 1_700_000_000 as finishedAt.
        val summary = ImportSummary("manuell", 1, 0, 0, 0, 0, 0, 2, "ohne Adresse", listOf("Sport"), emptyList(), 1_700_000_000L)
        // update maps the stored reports to a new map with p1's summary added.
        SyncReports(db).update { it + ("p1" to summary) }
        // Each call builds a new loader, so the second load sees the password stored after the
        // first load.
        fun load() = runBlocking {
            withContext(Dispatchers.IO, ProviderLoader(LocationProvider(manager, manager.providerStore), null, 0) as suspend CoroutineScope.() -> List<ProviderSummary>)
        }

        // single fails if the inactive p2 shows up as a row too.
        val row = load().single()
        assertEquals("p1", row.id)
        assertEquals(1L, row.channelCount)
        // newCategories lists Sport, the category inserted with is_new = 1.
        assertEquals(listOf("Sport"), row.newCategories)
        assertEquals(SourceState.MISSING, row.password)
        val stored = row.lastImport!!
        assertEquals(1_700_000_000L, stored.finishedAt)
        assertEquals(listOf(1, 2, "ohne Adresse", listOf("Sport")), listOf(stored.addedChannels, stored.skippedCount, stored.skippedReason, stored.newGroupNames))

        SecretStorage.storePassword(activity, "p1", "geheim")
        assertEquals(SourceState.PRESENT, load().single().password)
    }
}
