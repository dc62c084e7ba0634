/*
 * Tests the settings screen's backup and restore through the system document picker. Robolectric
 * stands in for the picker. Each test shows SettingsRoute in a ComponentActivity and registers
 * streams for one content Uri on the shadow content resolver. Then `pick` clicks a button and
 * hands the picker's answer back through the activity's result registry. The first test writes a
 * backup, removes the provider through the list and restores it from the written bytes. The second
 * restores a file with a new provider without the tester flag and expects a refusal. Queries on
 * the database check what the screen cannot show.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsBackupTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * freshGraph runs inside `also`, so it runs after the activity exists and before qm is built
     * from it. Property initializers run top to bottom, so `db` on the next line relies on this
     * order.
     */
    private val app = qm(activity.also { freshGraph() })
    private val db = app.manager.database

    // The picked document: a content Uri whose streams the test holds.
    private val uri = Uri.parse("content://documents/backup.json")
    /**
     * Streams registered here for `uri` are what the app receives when it opens that Uri.
     */
    private val resolver = shadowOf(activity.contentResolver)

    /**
     * Runs a single-value query in a read transaction, for the COUNT(*) checks that return a Long.
     */
    private fun count(sql: String) = db.read { it.queryLong(sql, emptyList<Any>()) }

    private fun showSettings() = activity.setContent { CompositionLocalProvider(rm.a provides app) { SettingsRoute({}) } }

    /** Clicks [button]; the picker's answer goes back through the activity's result registry, as from the system. */
    private fun pick(button: String, status: String) {
        rule.onNodeWithText(button).performScrollTo().performClick()
        // Robolectric records the picker intent instead of starting it. Its requestCode is what
        // the registry uses to route the faked result back to the waiting launcher.
        val started = shadowOf(activity).nextStartedActivityForResult
        activity.activityResultRegistry.dispatchResult(started.requestCode, Activity.RESULT_OK, Intent().setData(uri))
        // Saving and restoring finish asynchronously, so the test waits up to 5 s for the status
        // text. The match is on a substring, because the shown status may carry more text.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText(status, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun backupWritesTheFileAndRestoreBringsTheProviderBack() {
        db.write {
            it.execute("INSERT INTO provider (id, kind, display_name, base_url) VALUES (?, ?, ?, ?)", listOf("p1", "m3u", "Liste", "http://127.0.0.1:9/a.m3u"))
            it.execute("INSERT INTO category (provider_id, name, kind) VALUES (?, ?, ?)", listOf("p1", "Sport", "live"))
        }
        val written = ByteArrayOutputStream()
        // Registered before the screen is shown, so the backup's write lands in `written` and can
        // be read back below.
        resolver.registerOutputStream(uri, written)
        showSettings()

        pick("Sichern", "Sicherung gespeichert.")
        // The backup is JSON, with a space after the colon and the provider's URL under the key
        // "baseURL".
        assertTrue(written.toString().contains("\"baseURL\": \"http://127.0.0.1:9/a.m3u\""))

        // Removed through the list, then restored: the list shows the source again at once.
        rule.onNodeWithText("Entfernen").performScrollTo().performClick()
        // The first click makes a second node with the same text appear. Index 1 clicks that node
        // rather than the list button again.
        rule.onAllNodesWithText("Entfernen")[1].performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Liste").fetchSemanticsNodes().isEmpty() }
        // Sets the tester flag before the restore. The second test shows that without it a new
        // provider is refused.
        activity.getSharedPreferences("entitlement", 0).edit().putBoolean("tester", true).commit()
        // Feeds the exact bytes the backup wrote, so this is a full round trip.
        resolver.registerInputStream(uri, ByteArrayInputStream(written.toByteArray()))
        pick("Wiederherstellen", "1 Quelle(n) importiert")
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Liste").fetchSemanticsNodes().isNotEmpty() }
        // Exactly one category after the restore: the "Sport" row is neither lost nor doubled.
        assertEquals(1L, count("SELECT COUNT(*) FROM category"))
        assertEquals("Liste", db.read { it.queryString("SELECT display_name FROM provider WHERE base_url = ?", listOf("http://127.0.0.1:9/a.m3u")) })
    }

    @Test
    fun withoutTheFullVersionANewProviderIsRefusedAndNothingWritten() {
        // A minimal backup using the same keys the written backup uses. Its provider is not in the
        // database.
        val backup = """{"exportedAt": 1, "providers": [{"kind": "m3u", "displayName": "Neu", "baseURL": "http://127.0.0.1:9/b.m3u"}]}"""
        resolver.registerInputStream(uri, ByteArrayInputStream(backup.toByteArray()))
        showSettings()
        pick("Wiederherstellen", "Fehlgeschlagen: sources require the full version")
        // Zero providers: the refusal writes nothing.
        assertEquals(0L, count("SELECT COUNT(*) FROM provider"))
    }
}
