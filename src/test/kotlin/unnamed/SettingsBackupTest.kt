package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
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

    @Test
    fun backupWritesTheFileAndRestoreBringsTheProviderBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = qm(activity)
        val db = app.manager.database
        db.write {
            it.execute("INSERT INTO provider (id, kind, display_name, base_url) VALUES (?, ?, ?, ?)", listOf("p1", "m3u", "Liste", "http://127.0.0.1:9/a.m3u"))
            it.execute("INSERT INTO category (provider_id, name, kind) VALUES (?, ?, ?)", listOf("p1", "Sport", "live"))
        }
        // The picked document: a content Uri whose streams the test holds.
        val uri = Uri.parse("content://documents/backup.json")
        val written = ByteArrayOutputStream()
        val resolver = shadowOf(activity.contentResolver)
        resolver.registerOutputStream(uri, written)
        activity.setContent { CompositionLocalProvider(rm.a provides app) { SettingsRoute({}) } }

        // The picker's answer goes back through the activity's result registry, as from the system.
        fun pick(button: String) {
            rule.onNodeWithText(button).performScrollTo().performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            activity.activityResultRegistry.dispatchResult(started.requestCode, Activity.RESULT_OK, Intent().setData(uri))
        }

        pick("Sichern")
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Sicherung gespeichert.")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(written.toString().contains("\"baseURL\": \"http://127.0.0.1:9/a.m3u\""))

        runBlocking { app.manager.removeProvider("p1") }
        activity.getSharedPreferences("entitlement", 0).edit().putBoolean("tester", true).commit()
        resolver.registerInputStream(uri, ByteArrayInputStream(written.toByteArray()))
        pick("Wiederherstellen")
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("1 Quelle(n) importiert", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1L, db.read { it.queryLong("SELECT COUNT(*) FROM category", emptyList<Any>()) })
        assertEquals("Liste", db.read { it.queryString("SELECT display_name FROM provider WHERE base_url = ?", listOf("http://127.0.0.1:9/a.m3u")) })
    }
}
