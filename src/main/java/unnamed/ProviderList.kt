package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The settings screen's active providers (ProviderLoader case 0): one row each with its name and kind, an edit button that hands
 * the kind and id to [onManage] (route "manage:<kind>:<id>"; left out while null), one that imports
 * its programme guide again (ManualReload) and a remove
 * button that, once confirmed, runs [PlaybackManager.removeProvider] and its cascade.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProviderList(manager: PlaybackManager, onManage: ((String, String) -> Unit)?, modifier: Modifier = Modifier) {
    val scope = rememberCoroutineScope()
    val reloadCount = remember { PlaybackContext(0) }
    var reloads by reloadCount
    var removing by remember { mutableStateOf<ProviderSummary?>(null) }
    // Read again after a removal here, and whenever the manager's reload counter moves (an import, a restore).
    val reloadCounter by manager.reloadCounter.collectAsState()
    val providers by produceState(emptyList<ProviderSummary>(), manager, reloads, reloadCounter) {
        value = withContext(
            Dispatchers.IO,
            ProviderLoader(LocationProvider(manager, manager.providerStore), null, 0) as suspend CoroutineScope.() -> List<ProviderSummary>,
        )
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.settings_providers), style = AppTypography.NowPlayingMeta.style())
        for (row in providers) {
            // The name and kind take the row's width; the buttons follow below and wrap where the screen is narrow.
            Column(Modifier.fillMaxWidth()) {
                Text(row.displayName, style = AppTypography.ChannelTitle.style(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(row.kind, style = AppTypography.ChannelSubtitle.style(), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            FlowRow(Modifier.fillMaxWidth()) {
                if (onManage != null) {
                    TextButton({ onManage(row.kind, row.id) }) {
                        Text(stringResource(R.string.settings_provider_edit))
                    }
                }
                TextButton({ ManualReload(scope, manager, StreamGroup(row.id, row.displayName), reloadCount).invoke() }) {
                    Text(stringResource(R.string.settings_provider_reload_guide))
                }
                TextButton({ removing = row }) { Text(stringResource(R.string.settings_provider_remove)) }
            }
        }
    }
    val row = removing ?: return
    AlertDialog(
        onDismissRequest = { removing = null },
        text = { Text(stringResource(R.string.settings_provider_remove_confirm, row.displayName)) },
        confirmButton = {
            TextButton({
                removing = null
                scope.launch {
                    manager.removeProvider(row.id)
                    reloads++
                }
            }) { Text(stringResource(R.string.settings_provider_remove)) }
        },
        dismissButton = { TextButton({ removing = null }) { Text(stringResource(R.string.settings_provider_cancel)) } },
    )
}
