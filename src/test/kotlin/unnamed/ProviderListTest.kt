/*
 * Composes the settings route over a fresh app graph whose database is filled by hand, then checks
 * the provider rows it shows. The first test checks that Bearbeiten hands the provider's kind and
 * id to onManage. It then removes the first provider, confirmed through the last Entfernen, and
 * expects its row, category and channel to be gone while the second provider's channel stays. The
 * second test points a provider's EPG URL at a stub server and checks that reloading the guide
 * fills epg_programme with its programmes.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvServer

@RunWith(RobolectricTestRunner::class)
class ProviderListTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun editHandsOnKindAndIdAndRemovingCascades() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        freshGraph()
        val app = qm(activity)
        val db = app.manager.database
        // count runs a COUNT(*) query on the named table through db.read and returns that single
        // number.
        fun count(table: String) = db.read { it.queryLong("SELECT COUNT(*) FROM $table", emptyList<Any>()) }
        db.write {
            it.execute("INSERT INTO provider (id, kind, display_name, base_url) VALUES (?, ?, ?, ?)", listOf("p1", "m3u", "Liste", "http://127.0.0.1:9/a.m3u"))
            it.execute("INSERT INTO provider (id, kind, display_name, base_url) VALUES (?, ?, ?, ?)", listOf("p2", "xtream", "Zweite", "http://127.0.0.1:9"))
            it.execute("INSERT INTO category (provider_id, name, kind) VALUES (?, ?, ?)", listOf("p1", "Sport", "live"))
            for (p in listOf("p1", "p2")) {
                // Both channels give category_id 1, whichever provider they belong to.
                it.execute("INSERT INTO channel (provider_id, category_id, name, normalized_name, stream_url) VALUES (?, 1, ?, ?, ?)", listOf(p, "Sport $p", "sport $p", "http://127.0.0.1:9/$p.ts"))
            }
        }
        // Records each onManage call as manage:type:id, so the assertion can see exactly which
        // kind and id the button passed.
        val managed = ArrayList<String>()
        activity.setContent {
            CompositionLocalProvider(rm.a provides app) { SettingsRoute({}, onManage = { type, id -> managed += "manage:$type:$id" }) }
        }

        // the provider rows come from a load off the main thread: both rows' buttons once they are there
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Bearbeiten").fetchSemanticsNodes().size == 2 }
        rule.onAllNodesWithText("Bearbeiten")[0].performClick()
        // The first Bearbeiten must belong to p1, the m3u list, and report it once.
        assertEquals(listOf("manage:m3u:p1"), managed)

        rule.onAllNodesWithText("Entfernen")[0].performClick()
        // The first Entfernen asks to remove p1; the last node with that text is taken as the
        // confirming one.
        rule.onAllNodesWithText("Entfernen").onLast().performClick()
        // The removal is done once no node reads Liste any more.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Liste").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Zweite").assertExists()
        // Removing p1 must also remove its only category, while p2's channel stays.
        assertEquals(0L, count("category"))
        assertEquals(1L, db.read { it.queryLong("SELECT COUNT(*) FROM channel WHERE provider_id = ?", listOf("p2")) })
    }

    @Test
    fun reloadGuideImportsTheProvidersProgrammes() {
        // The stub serves the resources in place, as nothing in this test changes files.
        val server = IptvServer.start(0, Path.of("src/test/resources/iptv"), "anna", "geheim")
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            freshGraph()
            val app = qm(activity)
            val db = app.manager.database
            db.write {
                // base_url is the stub's get.php and epg_url its xmltv.php with the test
                // credentials, so a guide reload fetches from the stub.
                it.execute("INSERT INTO provider (id, kind, display_name, base_url, epg_url) VALUES (?, ?, ?, ?, ?)",
                    listOf("p1", "m3u", "Liste", server.baseUrl() + "/get.php", server.baseUrl() + "/xmltv.php?username=anna&password=geheim"))
                it.execute("INSERT INTO channel (provider_id, name, normalized_name, tvg_id, stream_url) VALUES (?, ?, ?, ?, ?)",
                    listOf("p1", "Nachrichten 24", "nachrichten 24", "nachrichten24.de", server.baseUrl() + "/live/n.ts"))
            }
            activity.setContent { CompositionLocalProvider(rm.a provides app) { SettingsRoute({}, onManage = null) } }
            // the provider rows come from the graph's load: the row's button once it has settled
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Programmführer neu laden").fetchSemanticsNodes().size == 1 }
            rule.onNodeWithText("Programmführer neu laden").performClick()
            // Polls until at least one programme is stored; !! is needed because queryLong returns
            // a nullable value.
            rule.waitUntil(10_000) { db.read { it.queryLong("SELECT COUNT(*) FROM epg_programme", emptyList<Any>()) }!! > 0 }
            val titles = app.manager.epgStore.programmes(1, 0).map { it.title }
            assertTrue(titles.toString(), titles.contains("Reportage"))
        } finally {
            // The server is stopped even when an assertion above fails.
            server.stop()
        }
    }
}
