package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R
import kotlinx.coroutines.flow.MutableStateFlow

/** The space at the top of the settings column (LadderBase.spacer). */
@Composable
fun SettingsSpacer() {
    Spacer(Modifier.height(4.dp))
}

/**
 * The quality-ladder dialog (LadderBase.ladderAction): the ladder's modes ([LadderMode]); the
 * chosen one is stored as `playback.ladderModeStored`, which [PlaybackManager.ladderMode] reads.
 */
@Composable
fun LadderDialog(manager: PlaybackManager, onDismiss: () -> Unit) {
    val full by manager.fullLadder.collectAsState()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.settings_close)) } },
        title = { Text(stringResource(R.string.settings_quality_ladder)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.settings_ladder_hint))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (mode in LadderMode.entries) {
                        val label = stringResource(if (mode == LadderMode.FULL) R.string.settings_ladder_full else R.string.settings_ladder_gentle)
                        // SettingChangeTask case 1 sets the opposite of its flag: full for a FULL chip, and stores the mode.
                        FilterChip(selected = full == (mode == LadderMode.FULL), onClick = {
                            SettingChangeTask(manager, mode != LadderMode.FULL, 1).execute()
                        }, label = { Text(label) })
                    }
                }
            }
        },
    )
}

/**
 * The advanced playback options (ContainerDialogs.optionsDialog): the receiver (relay), the rate
 * control, frame-rate matching, the direct rendering path (each through [SettingChangeTask]: stored and journaled; the
 * relay and rate switches reload a playing channel) and the engine choice per URL (Media3 for a clean HLS playlist).
 */
@Composable
fun AdvancedDialog(manager: PlaybackManager, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.settings_close)) } },
        title = { Text(stringResource(R.string.settings_advanced)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                OptionSwitch(stringResource(R.string.settings_relay), manager.relayState) { SettingChangeTask(manager, it, 6).execute() }
                OptionSwitch(stringResource(R.string.settings_adaptive_rate), manager.adaptiveRateState) { SettingChangeTask(manager, it, 7).execute() }
                OptionSwitch(stringResource(R.string.settings_match_frame_rate), manager.matchFrameRateState) { SettingChangeTask(manager, it, 5).execute() }
                OptionSwitch(stringResource(R.string.settings_direct_rendering), manager.directRenderingState) { SettingChangeTask(manager, it, 4).execute() }
                OptionSwitch(stringResource(R.string.settings_media3_hls), manager.engineFlag) { manager.engineFlag.value = !it }
            }
        },
    )
}

/** A switch row showing [state]; a click runs [toggle] with the current value (it stores the opposite). */
@Composable
private fun OptionSwitch(label: String, state: MutableStateFlow<Boolean>, toggle: (Boolean) -> Unit) {
    val on by state.collectAsState()
    Row(Modifier.fillMaxWidth().toggleable(on) { toggle(on) }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = on, onCheckedChange = null)
    }
}

/**
 * The reset (ContainerDialogs.confirmDialog): once confirmed, the settings of this screen go back
 * to the values PlaybackManager starts with when nothing is stored.
 */
@Composable
fun ResetDialog(manager: PlaybackManager, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                manager.setTimeshiftOnDisk(false)
                manager.setTimeshiftMinutes(30)
                manager.setLeadHoldSeconds(0)
                manager.energySaverState.value = false
                manager.relayState.value = false
                manager.engineFlag.value = false
                manager.adaptiveRateState.value = true
                manager.matchFrameRateState.value = true
                // direct rendering starts on for a TV (its UI mode or leanback), off otherwise
                val context = manager.context
                manager.directRenderingState.value = (context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType ==
                    Configuration.UI_MODE_TYPE_TELEVISION || context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                manager.fullLadderState.value = LadderMode.DEFAULT == LadderMode.FULL
                manager.prefs.edit().remove("playback.ladderModeStored").apply()
                onDismiss()
            }) { Text(stringResource(R.string.settings_reset_confirm)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.settings_provider_cancel)) } },
        title = { Text(stringResource(R.string.settings_reset_all)) },
        text = { Text(stringResource(R.string.settings_reset_hint)) },
    )
}
