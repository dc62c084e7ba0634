/*
 * Both tests write a journal event naming the account and check the export. The first goes through
 * the settings screen: a pairing import creates the provider and the export runs from its button.
 * The resulting file is checked for redaction and then copied to the document that the
 * create-document request gets back. The second skips the UI and runs the exporter's coroutine
 * block once, directly.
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
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import ch.valtevia.player.pairing.PairingPayload
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvServer

/** The settings' "Journal exportieren": today's journal into a file, the provider's user and password redacted, saved to a picked document. */
@RunWith(RobolectricTestRunner::class)
class JournalExportTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IptvServer

    @After
    fun stop() = server.stop()

    @Test
    fun exportWritesTheJournalWithTheProvidersCredentialsRedacted() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The resources are copied into the temporary folder, so the server works on a copy.
        server = IptvServer.start(0, folder.root.toPath().also { File("src/test/resources/iptv").copyRecursively(it.toFile()) }, "anna", "geheim")
        activity.getSharedPreferences("playback", 0).edit().putBoolean("experimental_pairing_import", true).commit()
        freshGraph()
        val app = qm(activity)
        // User and password match the server's, and they are the strings the redaction has to
        // remove.
        val payload = PairingPayload(0xbce, 1, "xtream", "Panel", server.baseUrl(), null, null, "anna", "geheim",
            listOf("1", "2"), listOf("102"), null, "Telefon", null, null)
        assertTrue(runBlocking { PairingImporter(app.manager).importPairing(payload) {} }.isSuccess)
        // a provider's answer that names the account, as the journal keeps it
        app.manager.journal.log("provider-message", "Anmeldung anna / geheim abgelehnt", null)
        // Flushed so the event is in the journal before the export reads it.
        app.manager.journal.flush()

        activity.setContent { CompositionLocalProvider(rm.a provides app) { SettingsRoute({}) } }
        rule.onNodeWithText("Journal exportieren").performScrollTo().performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Export fertig")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Passwörter und Zugangsdaten sind im Export entfernt.").assertExists()

        // The state is cast to ExportTarget; any other state at this point fails the test with a
        // ClassCastException.
        val result = (app.manager.journalExporter.exportStateView.value as ExportTarget).result
        val lines = result.file.readLines()
        // One line per exported event.
        assertEquals(result.eventCount, lines.size)
        assertTrue(lines.any { it.contains("Anmeldung ‹benutzer› / ‹passwort› abgelehnt") })
        // Checks every line, not only the logged one.
        assertFalse(lines.any { it.contains("geheim") || it.contains("anna") })

        rule.onNodeWithText("Speichern").performClick()
        // Robolectric records the started activity instead of running it; the test answers it
        // itself below.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val document = folder.newFile("journal.jsonl")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(document)))
        // Waits until the copy reaches the result's full byte size before comparing lines.
        rule.waitUntil(10_000) { document.length() == result.sizeBytes }
        assertEquals(lines, document.readLines())
    }

    @Test
    fun theExportBlockOfTheFileSyncCoroutineWritesTheJournal() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This server serves the empty temporary folder; no provider is imported here.
        server = IptvServer.start(0, folder.root.toPath(), "anna", "geheim")
        freshGraph()
        val app = qm(activity)
        app.manager.journal.log("provider-message", "Anmeldung abgelehnt", null)
        app.manager.journal.flush()
        val file = File(folder.root, "export/journal.jsonl")

        val exporter = app.manager.journalExporter
        val throttle = ThrottleHandle(exporter.storageRoot!!, "journal-export")
        // create builds a new instance of the block, and invokeSuspend(Unit) then runs its body on
        // this thread. The cast to ExportResult holds only if the body returns without suspending.
        val block = FileSyncCoroutine(exporter, SanitizerConfig(lazyOf(emptyList<Any>())), file, null, throttle, null, 1)
            .create(null, null) as FileSyncCoroutine
        val result = block.invokeSuspend(Unit) as ExportResult

        assertEquals(file, result.file)
        assertTrue(file.readLines().any { it.contains("Anmeldung abgelehnt") })
    }
}
