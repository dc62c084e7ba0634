/*
 * Imports a provider from a pairing payload. The import is gated on the enabled setting and
 * dispatched by payload.kind to an Xtream or M3U path. Afterwards the provider row is looked up by
 * base URL to store the connection limit and apply the user snapshot, and syncAfterImport is
 * called. Both paths report progress through the callback, reuse the id of an existing provider
 * with the same base URL or else create a random UUID, and run network or database work on
 * Dispatchers.IO. Most failures come back as Result.failure carrying a localized message rather
 * than being thrown.
 */
package unnamed

import ch.valtevia.player.R
import ch.valtevia.player.pairing.PairingPayload
import ch.valtevia.player.pairing.SnapshotWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext

/**
 * Imports a provider from a [PairingPayload]: an Xtream provider through its server, an M3U
 * provider from its downloaded playlist.
 */
class PairingImporter(val services: PlaybackManager) {

    /**
     * Borrows a reader from the database's reader pool and returns it in finally, so the reader
     * goes back even if the query throws.
     */
    fun findProviderId(url: String): String? {
        val db = services.database
        val reader = db.readers.take()
        try {
            return reader.queryString(
                "SELECT id FROM provider WHERE base_url = ?", listOf(url)
            )
        } finally {
            db.readers.put(reader)
        }
    }

    /**
     * Imports a provider from a pairing payload, then stores its connection limit and
     * applies the user snapshot if the provider is found in the database.
     * [progress] receives status messages.
     */
    @JvmName("importPairing")
    suspend fun importPairing(payload: PairingPayload, progress: (String) -> Unit): Result<String> {
        val db = services.database
        val ctx = services.context
        val s = services.settings
        if (!s.enabled.value) return Result.failure(
            Exception(ctx.getString(R.string.ProviderImport_errEnableExperimental))
        )

        // An unknown kind returns a failure from inside the when, before anything is written.
        val importResult = when (payload.kind) {
            "xtream" -> importXtreamPlaylist(payload, progress)
            "m3u" -> importM3uPlaylist(payload, progress)
            else -> return Result.failure(IllegalArgumentException(ctx.getString(R.string.PlayerAct_errPairingKind, payload.kind)))
        }

        // A failed import skips the provider lookup, the snapshot and the sync.
        if (importResult.isFailure) return importResult

        // Resolve the provider's ID for the connection limit and snapshot.
        val providerId = findProviderId(payload.baseURL)

        // If no provider row matches the base URL, neither the limit nor the snapshot is stored,
        // but the sync below still runs.
        if (providerId != null) {
            // Store the provider's connection limit.
            payload.maxConnections?.let { mc ->
                db.execute(MaxConnectionsUpdate(mc.toInt(), providerId))
            }

            // Apply user snapshot if provided.
            val snap = payload.userSnapshot
            // A snapshot with no favorites, tags or watch positions is skipped entirely, including
            // its progress message.
            if (snap != null && (snap.favoriteChannelKeys.isNotEmpty() || snap.tags.isNotEmpty() || snap.watchPositions.isNotEmpty())) {
                progress(ctx.getString(R.string.PairingImporter_progressSnapshot))
                SnapshotWriter.writeSnapshot(snap, providerId, db)
            }
        }

        // Runs after every successful import, regardless of whether a snapshot exists.
        services.syncAfterImport()
        return importResult
    }

    @JvmName("importM3uPlaylist")
    suspend fun importM3uPlaylist(payload: PairingPayload, progress: (String) -> Unit): Result<String> {
        val ctx = services.context
        progress(ctx.getString(R.string.ProviderImport_phaseDownloading))
        val entries = try {
            withContext(Dispatchers.IO) {
                fetchPlaylistNames(payload.baseURL)
            }
        } catch (e: Exception) {
            return Result.failure(Exception(ctx.getString(R.string.PairingImporter_M3uImport_errDownload, e.message)))
        }
        // Only an empty download is rejected; if the group filter removes every entry, the empty
        // list is still written.
        if (entries.isEmpty()) return Result.failure(Exception(ctx.getString(R.string.ProviderImport_errEmptyList)))

        val selectedGroups = payload.liveGroupIDs.toSet()
        // With no selected groups every entry is kept; an entry with a null groupTitle is matched
        // under the label "Ohne Gruppe".
        val filtered = if (selectedGroups.isEmpty()) entries
            else entries.filter { selectedGroups.contains(it.groupTitle ?: "Ohne Gruppe") }

        progress(ctx.getString(R.string.ProviderImport_phaseWriting))
        // A re-import keeps the existing provider's id; only a base URL with no matching row gets
        // a fresh UUID.
        val providerId = findProviderId(payload.baseURL)
            ?: UUID.randomUUID().toString()
        // M3uImportParams is called as a function with the id, payload and filtered entries;
        // unlike the download, exceptions from this write are not caught here.
        val creds = M3uImportParams(services.database)
        withContext(Dispatchers.IO) {
            creds(providerId, payload, filtered)
        }
        return Result.success(ctx.getString(R.string.PairingAct_successImport, payload.displayName))
    }

    suspend fun importXtreamPlaylist(payload: PairingPayload, progress: (String) -> Unit): Result<String> {
        val db = services.database
        val ctx = services.context
        // A missing username or password is passed as an empty string.
        val config = ServerConfig(
            payload.baseURL,
            payload.username ?: "",
            payload.password ?: "",
        )
        val client = XtreamClient(config)
        val importer = XtreamImporter(client, db)

        // Fetch filtered by selected groups
        progress(ctx.getString(R.string.PlayerAct_phaseFetching, payload.displayName))
        val data = try {
            // Any exception while fetching becomes a failure before anything is written to the
            // database.
            importer.fetchRecords(
                payload.liveGroupIDs.toSet(),
                payload.vodGroupIDs.toSet(),
                payload.seriesGroupIDs.toSet(),
            )
        } catch (e: Exception) {
            return Result.failure(Exception(ctx.getString(R.string.PairingImporter_errFetching, e.message)))
        }

        // Write to DB
        progress(ctx.getString(R.string.ProviderImport_phaseWriting))
        val providerId = findProviderId(payload.baseURL)
            ?: UUID.randomUUID().toString()
        try {
            withContext(Dispatchers.IO) {
                importer.loadPlaylist(data, providerId, payload.displayName, false, "manuell")
            }
        } catch (e: Exception) {
            return Result.failure(Exception(ctx.getString(R.string.PairingImporter_errStorage, e.message)))
        }

        // Store the password for the provider.
        val password = payload.password
        // The password is stored only after the playlist write succeeded and only if the payload
        // carries one.
        if (password != null) {
            SecretStorage.storePassword(ctx, providerId, password)
        }
        return Result.success(ctx.getString(R.string.PairingAct_successImport, payload.displayName))
    }

    /**
     * Downloads an M3U playlist from [url] and returns its parsed entries.
     */
    suspend fun fetchPlaylistNames(url: String): List<M3uEntry> {
        // Connecting may take up to 15 s and each read up to 30 s, and redirects are followed. For
        // HTTP error codes, getInputStream throws an IOException, which importM3uPlaylist turns
        // into a download failure. use closes the stream after parsing, and only M3uEntry items
        // are kept from the parser's output.
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 30_000
        conn.instanceFollowRedirects = true
        return conn.inputStream.use { stream ->
            M3uParser().parse(stream).toList().filterIsInstance<M3uEntry>()
        }
    }
}
