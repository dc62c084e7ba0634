/*
 * Reuses a stored Xtream provider's id when one with the same base URL and username already
 * exists, otherwise takes the given fallback id. It then stores the entered text as that
 * provider's password and runs the playlist import under the same id. The short extensions above
 * give the names this import step uses for the loader's client, its login, the import call and a
 * pooled reader's single-string query.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/** importXtreamProvider's names: the fetched categories with the user's choice, the loader's client and login. */
typealias XtreamSelection = StalkerClient

val PlaylistLoader.session get() = playlistSource
val XtreamClient.credentials get() = config

suspend fun PlaylistLoader.import(selection: XtreamSelection, providerId: String, name: String?, fullRefresh: Boolean, label: String?) =
    loadPlaylist(selection, providerId, name, fullRefresh, label)

fun PooledReaders.Reader.queryString(sql: String, args: List<*>): String? = executor.queryString(sql, args)

/** Keeps the password the setup screen entered for the provider (read back by SecretStorage.password). */
fun saveProviderLabel(context: Context, providerId: String, password: String) =
    SecretStorage.storePassword(context, providerId, password)

suspend fun PlaybackManager.importXtreamProvider(
    fallbackId: String,
    context: Context,
    importer: XtreamImporter,
    selection: XtreamSelection,
    name: String,
    label: MutableState<String>
): Pair<String, Any?> {
    val connections = database.connections
    // The pooled connection goes back in the finally block, so a failing query still returns it.
    val connection = connections.take()
    val existingId = try {
        val credentials = importer.session.credentials
        connection.queryString(
            "SELECT id FROM provider WHERE kind = 'xtream' AND base_url = ? AND username = ?",
            og2.b0(arrayOf(credentials.baseUrl, credentials.username))
        )
    } finally {
        connections.put(connection)
    }
    // No matching row yields null, so a new provider gets fallbackId.
    val providerId = existingId ?: fallbackId
    saveProviderLabel(context, providerId, label.value)
    // The import runs without a full refresh and with the fixed label "manuell".
    return Pair(providerId, importer.import(selection, providerId, name, false, "manuell"))
}
