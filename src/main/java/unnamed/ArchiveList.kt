/*
 * A composable that lists a channel's archived programmes. It loads them with produceState, keyed
 * on the manager, the channel and the catchup flag, and draws a titled column of clickable rows. A
 * click stores the programme in `open`, which shows a dialog. That dialog's play button runs
 * CatchupStart, whose completion closes the dialog and then calls onStarted.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The pattern "EE HH:mm" gives a short German weekday and a 24-hour time. The zone is read once,
 * when this top-level value is first initialised.
 */
private val archiveTime = DateTimeFormatter.ofPattern("EE HH:mm", Locale.GERMAN).withZone(ZoneId.systemDefault())

/**
 * The past programmes of [channel] that its archive still holds ([PlaybackManager.loadArchive],
 * newest first, one day after another back to the archive's length; only those
 * [PlaybackManager.isCatchupAvailable] allows). A click opens the programme; "Abspielen" plays it
 * from the archive ([CatchupStart]), then [onStarted] runs. Nothing shows for a channel without
 * an archive.
 */
@Composable
fun ArchiveList(manager: PlaybackManager?, channel: Channel?, color: Color = Color.Unspecified, onStarted: () -> Unit = {}) {
    // An archiveDays of zero or below also ends here, so the catchup flag is collected only for
    // channels that have an archive.
    if (manager == null || channel == null || channel.archiveDays <= 0) return
    val enabled by manager.catchupEnabled.collectAsState()
    // The block reruns and replaces the list whenever the manager, the channel or `enabled`
    // changes. Until it sets a value, the list stays empty and the section stays hidden.
    val programmes by produceState(emptyList<Programme>(), manager, channel, enabled) {
        val now = Instant.now()
        // The range is inclusive: with archiveDays = 3, loadArchive is called for days 0, 1, 2 and
        // 3. Each programme is then checked with isCatchupAvailable against the single `now` taken
        // above.
        value = if (!enabled) emptyList() else (0..channel.archiveDays).flatMap { manager.loadArchive(channel.id, it) }
            .filter { manager.isCatchupAvailable(it, channel, now) }
    }
    if (programmes.isEmpty()) return
    // This holds the programme whose dialog is shown; null means no dialog.
    var open by remember { mutableStateOf<Programme?>(null) }
    Column(Modifier.fillMaxWidth()) {
        Text(
            "Archiv · ${channel.name}", Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 4.dp),
            color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleSmall,
        )
        for (programme in programmes) {
            Text(
                "${archiveTime.format(programme.start)}  ${programme.title}",
                Modifier.fillMaxWidth().clickable { open = programme }.padding(horizontal = 20.dp, vertical = 10.dp),
                color = color,
            )
        }
    }
    open?.let { programme ->
        // "Abspielen" has the focus as the dialog opens (a TV's OK plays at once).
        val play = remember { FocusRequester() }
        // The effect is keyed on the programme, so focus is requested again whenever another
        // programme's dialog opens.
        LaunchedEffect(programme) { play.requestFocus() }
        AlertDialog(
            onDismissRequest = { open = null },
            confirmButton = {
                TextButton(modifier = Modifier.focusRequester(play), onClick = {
                    CatchupStart(object : ActionCompletion {
                        // This is handed to CatchupStart as its completion. When invoked, it
                        // clears `open` first and then calls onStarted.
                        override fun invoke(): Any {
                            open = null
                            onStarted()
                            return Unit
                        }
                    }, manager, programme, channel).invoke()
                }) { Text("Abspielen") }
            },
            dismissButton = { TextButton(onClick = { open = null }) { Text("Schließen") } },
            title = { Text(programme.title) },
            text = {
                Column {
                    Text("${archiveTime.format(programme.start)} – ${archiveTime.format(programme.end)} · ${channel.name}")
                    // The description line is left out when the programme has none.
                    programme.description?.let { Text(it) }
                }
            },
        )
    }
}
