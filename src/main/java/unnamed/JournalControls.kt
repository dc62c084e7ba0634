package unnamed

import android.content.Intent
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R
import kotlinx.coroutines.launch

/**
 * The settings' diagnostics: "Teilen" serves the playback journal (its entries are written with
 * credentials and stream paths redacted) over a short-lived link in the local network
 * (JournalServer) and hands the link to the share sheet.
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
    when (link) {
        is LinkState.Active -> Text(link.session.url)
        is LinkState.Sharing -> Text(link.session.url)
        is LinkState.Error -> Text(link.message)
        LinkState.Idle -> Unit
    }
}
