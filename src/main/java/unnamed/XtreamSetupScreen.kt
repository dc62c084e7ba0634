/*
 * Shows the Xtream provider form and, after a successful login, a category picker. Fields,
 * progress text, error, connection state and chosen keys live in remembered Compose state.
 * ConnectAction reads and writes these same states through asProperty, so its login moves
 * connection to ConnectionReady and fills chosen. When a provider is being edited, a
 * LaunchedEffect first loads its stored row, password and imported categories. Import runs inside
 * run, which owns the progress and error text: it fetches the chosen records, writes the provider
 * on the IO dispatcher, syncs, then calls onDone.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R
import java.net.URI
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds an Xtream provider (or, with [providerId], edits a stored one): server, name and login,
 * "Verbinden" logs in and lists the categories (ConnectAction, through ContentLoader),
 * "Importieren" imports the chosen ones and calls [onDone].
 */
@Composable
fun XtreamSetupScreen(
    onDone: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    providerId: String? = null,
    embedded: Boolean = false,
) {
    val context = LocalContext.current
    // Falls back to AppUtils.instance.managerFor(context) when rm.a's current value is null.
    val manager = (rm.a.current as qm?)?.manager ?: AppUtils.instance.managerFor(context)
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    val server = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // Non-null while run is working. It gives the spinner its text and disables both buttons.
    var progress by remember { mutableStateOf<String?>(null) }
    // Kept as a state object so ConnectAction can write to it; error below is the delegated view
    // used in this function.
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    // Null, ConnectionLoading, ConnectionReady or ConnectionFailed.
    val connection = remember { mutableStateOf<Any?>(null) }
    // "kind:remote id" of the categories to import; a stored provider starts from the ones it imports.
    val chosenState = remember { mutableStateOf(emptySet<String>()) }
    var chosen by chosenState
    // Null for a new provider. The LaunchedEffect sets it to the imported keys, so load starts the
    // choice from those instead of from every category.
    val storedState = remember { mutableStateOf<Set<String>?>(null) }

    // Keyed on providerId, so the load runs again only when a different provider is edited.
    if (providerId != null) LaunchedEffect(providerId) {
        // Both queries run in one database read on the IO dispatcher. The row is the first match
        // or null. The categories are a set of kind:remote_id keys, for example live:12.
        val (row, categories) = withContext(Dispatchers.IO) {
            manager.database.read { db ->
                db.query("SELECT * FROM provider WHERE id = ?", listOf(providerId)).firstOrNull() as Map<*, *>? to
                    db.query("SELECT kind, remote_id FROM category WHERE provider_id = ? AND is_imported = 1", listOf(providerId))
                        .map { (it as Map<*, *>).let { c -> "${c["kind"]}:${c["remote_id"]}" } }.toSet()
            }
        }
        // A missing row, or a column that is not a string, leaves that field empty.
        name.value = row?.get("display_name") as? String ?: ""
        server.value = row?.get("base_url") as? String ?: ""
        username.value = row?.get("username") as? String ?: ""
        // The password is read from SecretStorage, not from the provider row.
        password.value = SecretStorage.password(context, providerId) ?: ""
        storedState.value = categories
        // An empty base URL keeps Verbinden disabled, because it needs a non-blank server, and
        // shows the missing-URL error.
        if (server.value.isEmpty()) error = context.getString(R.string.provider_edit_missing_url)
    }

    // Clears the error, shows the text resource as progress and runs the step. Any other exception
    // becomes the error message. CancellationException is rethrown, so the coroutine ends
    // cancelled instead of reporting an error.
    fun run(text: Int, block: suspend () -> Unit) = scope.launch {
        error = null
        progress = context.getString(text)
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = e.message ?: e.toString()
        }
        // Reached after success or after a caught error; a cancellation skips it.
        progress = null
    }

    // Rebuilt on each recomposition, but always on the same remembered states, so every instance
    // writes to one set of states.
    val connect = ConnectAction(
        context, scope, server.asProperty(), username.asProperty(), password.asProperty(), manager,
        storedState.asProperty(), chosenState.asProperty(), connection.asProperty(), errorState.asProperty(),
    )
    val import = { ready: ConnectionReady ->
        run(R.string.ProviderImport_phaseWriting) {
            val found = ready.offer
            val importer = ready.loader
            // Splits chosen keys by prefix, for example {live:7, vod:7} gives ids("live") = {"7"}.
            // substringAfter cuts at the first colon, so a remote id may itself contain colons.
            fun ids(kind: String) = chosen.filter { it.startsWith("$kind:") }.map { it.substringAfter(':') }.toSet()
            val selection = importer.fetchRecords(ids("live"), ids("vod"), ids("series"))
            val config = found.client.config
            // A blank name falls back to the base URL's host, for example a URL with host and port
            // gives only the host. If URI parsing throws or the host is null, the whole base URL
            // is used.
            val title = name.value.trim().ifEmpty { runCatching { URI(config.baseUrl).host }.getOrNull() ?: config.baseUrl }
            withContext(Dispatchers.IO) {
                // A new provider gets a random UUID, but importXtreamProvider still reuses the id
                // of a stored provider with the same base URL and username. The password state is
                // what it stores for that id.
                manager.importXtreamProvider(providerId ?: UUID.randomUUID().toString(), context, importer, selection, title, password)
            }
            // Reached only if the import returned without throwing; onDone follows the sync.
            manager.syncAfterImport()
            onDone()
        }
    }

    // When embedded, the caller's modifier is used as is; otherwise the column fills the screen,
    // scrolls and gets 24dp padding.
    val frame = if (embedded) modifier else modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)
    Column(frame, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (!embedded) Text(stringResource(R.string.welcome_xtream_title), style = MaterialTheme.typography.headlineSmall)
        // The form stays until connection holds ConnectionReady; the loading and failed states
        // keep it.
        val ready = connection.value as? ConnectionReady
        if (ready == null) {
            Field(name, R.string.provider_field_name)
            Field(server, R.string.provider_field_server, KeyboardType.Uri)
            Field(username, R.string.provider_field_username)
            Field(password, R.string.provider_field_password, KeyboardType.Password)
            // Disabled while run or a login is in progress, or while server or username is blank;
            // the password may be empty.
            Button(
                onClick = { connect.invoke() },
                enabled = progress == null && connection.value != ConnectionLoading && server.value.isNotBlank() && username.value.isNotBlank(),
            ) { Text(stringResource(R.string.provider_connect)) }
        } else {
            val found = ready.offer
            val info = found.account.userInfo
            // expDate goes through parseInstant and is shown as day.month.year in the device zone.
            // A null result shows the no-expiry text.
            val expiry = info.expDate.parseInstant()?.atZone(ZoneId.systemDefault())?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            Text(stringResource(R.string.xtream_setup_account, info.status ?: "–", expiry ?: stringResource(R.string.xtream_setup_no_expiry)))
            // Groups come in live, vod, series order, and a kind with no categories gets no
            // heading.
            for ((kind, categories) in found.groups) {
                if (categories.isEmpty()) continue
                Text(stringResource(KIND_TITLES.getValue(kind)), style = MaterialTheme.typography.titleMedium)
                for (category in categories) {
                    val key = "$kind:${category.id}"
                    // The whole row toggles the key. The checkbox has a null handler, so one tap
                    // anywhere flips the key once.
                    Row(
                        Modifier.fillMaxWidth().toggleable(key in chosen) { chosen = if (it) chosen + key else chosen - key },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(key in chosen, null)
                        Text(category.name)
                    }
                }
            }
            // chosen is not checked here. An empty selection passes empty id sets for all three
            // kinds.
            Button(onClick = { import(ready) }, enabled = progress == null) { Text(stringResource(R.string.provider_import)) }
        }
        (progress ?: if (connection.value == ConnectionLoading) stringResource(R.string.xtream_setup_connecting) else null)?.let {
            // run's progress text wins; otherwise the connecting text shows only while connection
            // is ConnectionLoading.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                CircularProgressIndicator()
                Text(it)
            }
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        TextButton(onClick = onBack) { Text(stringResource(R.string.action_cancel)) }
    }
}

/**
 * Must hold every kind that load puts in groups; getValue throws for any other kind.
 */
private val KIND_TITLES = mapOf("live" to R.string.xtream_setup_live, "vod" to R.string.xtream_setup_vod, "series" to R.string.xtream_setup_series)

@Composable
private fun Field(state: MutableState<String>, label: Int, type: KeyboardType = KeyboardType.Text) {
    // The Password type masks the input; every other type shows the text as typed.
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(stringResource(label)) },
        singleLine = true,
        visualTransformation = if (type == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
        modifier = Modifier.fillMaxWidth(),
    )
}
