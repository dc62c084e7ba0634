package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What Verbinden found in the playlist: its channels and their groups. */
private class M3uPreview(val channels: Int, val groups: Int)

/**
 * The M3U setup: a playlist address (or file path) and a name. Verbinden
 * (M3uSetupConnectTask, [connectM3u]) loads the playlist and shows how many channels and groups it holds; Importieren stores it as a provider (groups as
 * categories, entries as channels), reloads the providers and calls [onDone]. With [providerId]
 * the stored provider is filled in and updated in place. [embedded] (inside another screen) drops
 * the cancel button.
 */
@Composable
fun M3uSetupScreen(
    onDone: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    providerId: String? = null,
    embedded: Boolean = false,
) {
    val context = LocalContext.current
    val manager = (rm.a.current as qm).manager
    val scope = rememberCoroutineScope()
    val urlState = rememberSaveable { mutableStateOf("") }
    var url by urlState
    val nameState = rememberSaveable { mutableStateOf("") }
    var name by nameState
    val userAgentState = remember { mutableStateOf<String?>(null) }
    var userAgent by userAgentState
    val previewState = remember { mutableStateOf<M3uPreview?>(null) }
    var preview by previewState
    val messageState = remember { mutableStateOf<String?>(null) }
    var message by messageState
    val busyState = remember { mutableStateOf(false) }
    var busy by busyState

    LaunchedEffect(providerId) {
        if (providerId == null) return@LaunchedEffect
        val row = withContext(Dispatchers.IO) { manager.providerStore.providerRows().firstOrNull { it["id"] == providerId } }
        name = row?.get("display_name") as String? ?: ""
        url = row?.get("base_url") as String? ?: ""
        userAgent = row?.get("user_agent") as String?
        if (url.isEmpty()) message = context.getString(R.string.provider_edit_missing_url)
    }

    val connect = M3uSetupConnectTask(
        context, scope, urlState.asProperty(), nameState.asProperty(), userAgentState.asProperty(),
        previewState.asProperty(), messageState.asProperty(), busyState.asProperty(),
    )

    fun import() = scope.launch {
        busy = true
        message = null
        try {
            val id = providerId ?: UUID.randomUUID().toString()
            val label = name.trim().ifEmpty { context.getString(R.string.welcome_playlist_title) }
            withContext(Dispatchers.IO) { manager.providerStore.importM3u(id, label, url.trim(), userAgent, null) }
            manager.syncAfterImport()
            busy = false
            onDone()
        } catch (e: Exception) {
            message = context.getString(R.string.m3u_import_failed, e.message)
            busy = false
        }
    }

    Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.welcome_playlist_title), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = url,
            onValueChange = { url = it; preview = null },
            label = { Text(stringResource(R.string.provider_field_playlist_url)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            label = { Text(stringResource(R.string.provider_field_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        preview?.let { Text(stringResource(R.string.m3u_preview_counts, it.channels, it.groups)) }
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            if (!embedded) TextButton(onClick = onBack) { Text(stringResource(R.string.action_cancel)) }
            if (preview == null) {
                Button(onClick = { connect.run() }, enabled = !busy && url.isNotBlank()) { Text(stringResource(R.string.provider_connect)) }
            } else {
                Button(onClick = { import() }, enabled = !busy) { Text(stringResource(R.string.provider_import)) }
            }
        }
    }
}

/**
 * The M3U setup's Verbinden on the screen's states (M3USetupFlow.connect; TimeMath.connect
 * hands on here): loads the playlist at [url] and sets [preview] to its channel and group counts, or [message]
 * to why there is none; [busy] while it runs. The name and user agent are the import's, not read here.
 */
@Suppress("UNUSED_PARAMETER")
fun connectM3u(
    context: Context,
    scope: CoroutineScope,
    url: MutableProperty,
    name: MutableProperty,
    userAgent: MutableProperty,
    preview: MutableProperty,
    message: MutableProperty,
    busy: MutableProperty,
) {
    scope.launch {
        busy.value = true
        message.value = null
        preview.value = null
        try {
            val entries = withContext(Dispatchers.IO) { (M3uSource.loadPlaylist((url.value as String).trim()) as ParsedPlaylist).entries }
            if (entries.isEmpty()) {
                message.value = context.getString(R.string.m3u_preview_empty, "0")
            } else {
                // Entries without a group land in the import's fallback group.
                val groups = entries.map { (it as M3uEntry).groupTitle ?: "Ohne Gruppe" }.distinct()
                preview.value = M3uPreview(entries.size, groups.size)
            }
        } catch (e: Exception) {
            message.value = context.getString(R.string.m3u_preview_failed, e.message)
        }
        busy.value = false
    }
}
