/*
 * Compose controls for recordings, all reading the playback manager's recordings session: a record
 * toggle for the playing channel, the list of recordings and series rules with delete buttons, and
 * buttons to record a channel's programme once or as a series. Each composable returns without
 * drawing when there is no manager or session. Lists are collected from the session's state flows,
 * so the UI recomposes when those change. Deleting and planning run as coroutines in a scope
 * remembered by the composition.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ch.valtevia.player.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * The player's record button (RemuxSession.syncActiveChannel): "Aufnehmen" records the playing
 * channel now, "Aufnahme stoppen" ends its running recording.
 */
@Composable
fun RecordButton(channel: Channel, modifier: Modifier) {
    val session = LocalsHolder.playbackManager.current?.recordings ?: return
    val active = session.activeRecordingsFlow.collectAsState().value
    // Only a recording of this channel whose status is RECORDING counts, so a merely scheduled one
    // still shows the record label.
    val recording = active.any { it.channelId == channel.channelKey && it.status == ProgressState.RECORDING }
    // One call serves both labels; the label only mirrors the state computed above.
    Button({ session.syncActiveChannel() }, modifier) {
        Text(stringResource(if (recording) R.string.recording_stop else R.string.recording_record))
    }
}

/**
 * No year and the device's zone, e.g. a start at 20:15 local on 1 May prints "01.05. 20:15".
 */
private val recordingTimes = DateTimeFormatter.ofPattern("dd.MM. HH:mm").withZone(ZoneId.systemDefault())

/**
 * The recordings: "Anstehend" (planned and running) and "Aufgenommen" (finished, played by a
 * click), each with "Löschen"; then the series rules ("Serienaufnahmen"), whose "Löschen" drops the rule with its
 * planned recordings (SessionLaunchAction).
 */
@Composable
fun RecordingsSection(manager: PlaybackManager?) {
    val session = manager?.recordings ?: return
    val all = session.activeRecordingsFlow.collectAsState().value
    val scope = rememberCoroutineScope()
    // SCHEDULED and RECORDING go to the first list; DONE and FAILED go to the second.
    val (upcoming, done) = all.partition { it.status == ProgressState.SCHEDULED || it.status == ProgressState.RECORDING }
    for ((header, list) in listOf(R.string.recording_list_upcoming to upcoming, R.string.recording_list_done to done)) {
        // An empty group gets no header at all.
        if (list.isEmpty()) continue
        Text(stringResource(header))
        for (recording in list) {
            val status = when (recording.status) {
                ProgressState.SCHEDULED -> stringResource(R.string.recording_state_scheduled)
                ProgressState.RECORDING -> stringResource(R.string.recording_state_recording)
                ProgressState.DONE -> stringResource(R.string.recording_state_done)
                // A failed row shows its stored error, or the generic failed text when the error
                // is null.
                ProgressState.FAILED -> recording.error ?: stringResource(R.string.recording_state_failed)
            }
            // Only a finished recording with a file path can be played; the others get a plain
            // row.
            val played = if (recording.status == ProgressState.DONE && recording.filePath != null) {
                Modifier.clickable { manager.playRecording(recording) }
            } else Modifier
            Row(played) {
                Text("${recording.title} · ${recordingTimes.format(recording.start)} – ${recordingTimes.format(recording.end)} · $status", Modifier.weight(1f))
                // The delete runs in the remembered scope, so it is cancelled if this section
                // leaves the composition.
                TextButton({ scope.launch { session.deleteRecording(recording) } }) {
                    Text(stringResource(R.string.recording_delete))
                }
            }
        }
    }
    val rules = session.seriesRules.collectAsState().value
    // Without rules, the series header is not drawn either.
    if (rules.isEmpty()) return
    Text(stringResource(R.string.recording_list_series))
    for (rule in rules) {
        Row {
            Text("${rule.title} · ${rule.channelName}", Modifier.weight(1f))
            // The rule is dropped through SessionLaunchAction kind 0, invoked directly in the
            // click rather than in the scope.
            TextButton({ SessionLaunchAction(manager, rule, 0).invoke() }) { Text(stringResource(R.string.recording_delete)) }
        }
    }
}

/**
 * Recording the channel's next programme: "Nur diese Sendung" plans it once, "Ganze Serie
 * aufnehmen" adds a series rule for its title on the channel.
 */
@Composable
fun RecordProgrammeButtons(channel: Channel, modifier: Modifier) {
    val session = LocalsHolder.playbackManager.current?.recordings ?: return
    // Uses the pair's second element; without one, no buttons are shown.
    val programme = rememberNowNext(channel).second ?: return
    val scope = rememberCoroutineScope()
    Row(modifier) {
        TextButton({ scope.launch { session.recordProgramme(channel, programme) } }) { Text(stringResource(R.string.recording_single)) }
        TextButton({ scope.launch { session.addSeriesRule(channel, programme) } }) { Text(stringResource(R.string.recording_series)) }
    }
}
