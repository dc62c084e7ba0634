package unnamed

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R
import kotlinx.coroutines.launch

/**
 * The settings' diagnostics: "Teilen" serves the playback journal (its entries are written with
 * credentials and stream paths redacted) over a short-lived link in the local network
 * (JournalServer) and hands the link to the share sheet; "Journal exportieren" writes the journal of
 * a period, redacted, into a file (JournalExporter; the dialog JournalExportDialog).
 */
@Composable
fun DiagnosticsSection(manager: PlaybackManager?) {
    val server = manager?.journalServer ?: return
    val link = server.linkState.collectAsState().value
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Text(stringResource(R.string.settings_diagnostics))
    Button({
        scope.launch {
            val session = runCatching { server.startServer() }.getOrNull() ?: return@launch
            server.startSharing()
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, session.url)
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }) { Text(stringResource(R.string.journal_share)) }
    JournalExportButton(manager)
    when (link) {
        is LinkState.Active -> Text(link.session.url)
        is LinkState.Sharing -> Text(link.session.url)
        is LinkState.Error -> Text(link.message)
        LinkState.Idle, LinkState.TimedOut -> Unit
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun JournalExportButton(manager: PlaybackManager) {
    var open by remember { mutableStateOf(false) }
    Button({ open = true }, content = JournalExportLabel() as @Composable RowScope.() -> Unit)
    if (open) JournalExportDialogHost(manager) { open = false }
}

/**
 * The export starts when the dialog opens and again when the period changes (the exporter is idle
 * then); it runs in the manager's scope, so an outdated export finishes and is dropped by the exporter.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun JournalExportDialogHost(manager: PlaybackManager, onClose: () -> Unit) {
    val exporter = manager.journalExporter
    val context = LocalContext.current
    val selection = exporter.resultStateView.collectAsState()
    val period = exporter.periodFilterView.collectAsState()
    val state = exporter.exportStateView.collectAsState()
    val message = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    // "Speichern" hands the finished export to a document the user picks (JournalExportSave).
    val save = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/x-ndjson")) { uri ->
        JournalExportSave(message, exporter, context, scope).apply2(uri)
    }
    LaunchedEffect(period.value) { manager.scope.launch { exporter.exportJournal() } }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClose) { Text(stringResource(R.string.action_close)) } },
        dismissButton = {
            val done = state.value as? ExportTarget
            if (done != null) TextButton({ save.launch(done.result.file.name) }) { Text(stringResource(R.string.journal_export_save)) }
        },
        title = { Text(stringResource(R.string.journal_export_start)) },
        text = { (JournalExportDialog(context, manager, selection, exporter, period, state, message) as @Composable () -> Unit)() },
    )
}
