/*
 * Fills a PlaybackManager's database with three providers, one of them inactive, plus one
 * category, two channels and a family override, then runs loadProviders. The expected state lists
 * the active providers in sort order, with the groups framed by Alle and Ohne Gruppe. It also
 * expects XC labels and positions numbered across the channels, the override on the matching
 * channel only, and the slot policy keyed by provider id.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The provider load (ProviderSyncer): active providers only, XC labels, "Alle" and "Ohne Gruppe", family overrides, slot policies. */
@RunWith(RobolectricTestRunner::class)
class ProviderSyncerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit creates a new test instance for each test, so each test gets its own manager.
     */
    private val manager = PlaybackManager(context)

    /**
     * Passes the varargs as a list to execute inside one write.
     */
    private fun sql(sql: String, vararg args: Any?) = manager.database.write { it.execute(sql, args.toList()) }

    @Test
    fun twoProvidersGetLabelsGroupsAndTheirFamilyOverride() = runBlocking {
        sql("INSERT INTO provider (id, kind, display_name, base_url, sort_order, slot_policy) VALUES ('p1', 'm3u', 'Liste', 'http://127.0.0.1:9/a.m3u', 0, 'newest-wins')")
        sql("INSERT INTO provider (id, kind, display_name, base_url, sort_order) VALUES ('p2', 'm3u', 'Zweite', 'http://127.0.0.1:9/b.m3u', 1)")
        sql("INSERT INTO provider (id, kind, display_name, base_url, is_active) VALUES ('p3', 'm3u', 'Aus', 'http://127.0.0.1:9/c.m3u', 0)")
        sql("INSERT INTO category (provider_id, name, kind) VALUES ('p1', 'Sport', 'live')")
        sql("INSERT INTO channel (provider_id, category_id, name, normalized_name, stream_url) VALUES ('p1', 1, 'Sport 1', 'sport 1', 'http://127.0.0.1:9/1.ts')")
        // p2's channel is inserted without a category_id.
        sql("INSERT INTO channel (provider_id, name, normalized_name, stream_url) VALUES ('p2', 'Info', 'info', 'http://127.0.0.1:9/2.ts')")
        // channel_key matches Sport 1's normalized name under provider p1, so the override should
        // reach that channel only.
        sql("INSERT INTO channel_family_override (provider_id, channel_key, auto_family, family_key, updated_at) VALUES ('p1', 'sport 1', 'sport 1', 'user:sport', 0)")
        manager.loadProviders()

        // p3 is inactive and must be missing; p1 comes before p2 by sort_order.
        assertEquals(listOf("p1", "p2"), manager.providerIds)
        assertEquals(listOf("Alle", "Sport", "Ohne Gruppe"), manager.groups.value)
        val channels = manager.channels.value
        // Sport 1 from p1 and Info from p2 are expected as XC1 at position 1 and XC2 at position
        // 2.
        assertEquals(listOf(Triple("Sport 1", "XC1", 1), Triple("Info", "XC2", 2)), channels.map { Triple(it.name, it.providerLabel, it.position) })
        assertEquals(listOf("user:sport", null), channels.map { it.familyOverride })
        assertEquals("newest-wins", manager.slotPolicies["p1"])
    }
}
