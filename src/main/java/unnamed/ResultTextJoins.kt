package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ResultTextUpdater's lookup on the manager: its StepArgs is a provider row (StreamGroup, key = id, name = display name).

/** The provider lists named [name]: the ids of the providers with that display name, in their list order. */
suspend fun PlaybackManager.findList(name: String): List<String> = withContext(Dispatchers.IO) {
    val connections = database.connections
    val connection = connections.take()
    val rows = try {
        connection.query("SELECT id FROM provider WHERE display_name = ? ORDER BY sort_order", listOf(name))
    } finally {
        // The connection goes back to the pool even when the query throws.
        connections.put(connection)
    }
    rows.mapNotNull { it["id"] as? String }
}
