/*
 * Exports the database as a JSON backup and imports such a backup back, returning a short German
 * summary of what was imported. Export reads a BackupDocument through the pool's reader and
 * encodes it. Import decodes the text and resolves each provider by base URL against existing
 * rows. It inserts the unknown providers, then hands favorites, tags and watch positions to
 * SnapshotWriter. Both directions use the same Json instance, so they share one set of encoding
 * settings.
 */
package ch.valtevia.player.pairing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.JsonKt;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.ConnectionPool;
import unnamed.SqlExecutor;
import unnamed.JsonFactory;
import kotlinx.serialization.json.Json;
import unnamed.ListUtils;
import unnamed.MapUtils;
import unnamed.Modular;
import unnamed.Preconditions;
import unnamed.BackupReader;
import unnamed.BackupProviderInsert;
import unnamed.ValidationException;

public final class BackupTransfer {
    public static final Json lazyJson = JsonKt.Json(Json.Default, new JsonFactory(22));

    public static String exportBackup(ConnectionPool pool) {
        // Milliseconds are divided down to whole seconds, truncating; for example 1700000000999 ms
        // gives 1700000000.
        long nowSeconds = System.currentTimeMillis() / 1000;
        BackupDocument document = (BackupDocument) pool.withReader(new BackupReader(pool, nowSeconds));
        KSerializer<Object> serializer = BackupDocument.Companion.serializer();
        return lazyJson.encodeToString(serializer, document);
    }

    public static String importBackup(String input, ConnectionPool pool, boolean fullVersion) throws InterruptedException {
        KSerializer serializer = (KSerializer) BackupDocument.Companion.serializer();
        BackupDocument backupDocument = (BackupDocument) lazyJson.decodeFromString(serializer, input);
        int version = backupDocument.version;
        List tags = backupDocument.tags;
        List providers = backupDocument.providers;
        List watchPositions = backupDocument.watchPositions;
        // Only backup versions up to 1 are handled; any higher version skips all of this and
        // reaches the failure at the end, with its message about a newer version.
        if (version <= 1) {
            int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(providers, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            // base URL -> id of an already known provider, or null
            LinkedHashMap existingIds = new LinkedHashMap(capacity);
            for (BackupProvider provider : (List<BackupProvider>) providers) {
                String baseURL = provider.baseURL;
                ArrayBlockingQueue readers = pool.readers;
                // take blocks until a reader connection is free; the finally block puts it back
                // even when the query throws, so the pool keeps all its readers.
                SqlExecutor database = (SqlExecutor) readers.take();
                String existingId;
                try {
                    existingId = database.queryString("SELECT id FROM provider WHERE base_url = ?", Checks.listOf(provider.baseURL));
                } finally {
                    readers.put(database);
                }
                existingIds.put(baseURL, existingId);
            }
            // Without the full version, a backup with any provider not yet in the database is
            // rejected before anything is written; a backup with no providers, or only known ones,
            // passes.
            if (!fullVersion) {
                Iterable ids = (Iterable) existingIds.values();
                if (!(ids instanceof Collection) || !((Collection) ids).isEmpty()) {
                    for (Object id : ids) {
                        if (((String) id) == null) {
                            throw new ValidationException("sources require the full version");
                        }
                    }
                }
            }
            // importedCount counts only providers inserted here; known providers reuse their
            // stored id and are not inserted again. Example: 3 providers of which 1 is known gives
            // importedCount 2.
            int importedCount = 0;
            for (BackupProvider provider : (List<BackupProvider>) providers) {
                String existingId = (String) existingIds.get(provider.baseURL);
                String providerId;
                if (existingId == null) {
                    providerId = UUID.randomUUID().toString();
                } else {
                    providerId = existingId;
                }
                if (existingId == null) {
                    importedCount++;
                    pool.withWriteTransaction(new BackupProviderInsert(providerId, provider));
                }
                // defaults 6 sets bits 2 and 4, so tags and watch positions become empty lists and
                // only this provider's favorite channel keys are written under its id.
                PairingUserSnapshot pairingUserSnapshot = new PairingUserSnapshot(provider.favoriteChannelKeys, null, null, 6);
                SnapshotWriter.writeSnapshot(pairingUserSnapshot, providerId, pool);
            }
            ArrayList positions = new ArrayList(CollectionUtils.collectionSizeOrDefault(watchPositions, 10));
            // Each timestamp is shifted by the offset noted below, so an updatedAt of 978307260
            // becomes 60.
            for (BackupWatchPosition backupWatchPosition : (List<BackupWatchPosition>) watchPositions) {
                // 978307200 = seconds from 1970-01-01 to 2001-01-01
                positions.add(new PairingUserSnapshot.WatchPosition(backupWatchPosition.itemKind, backupWatchPosition.itemKey, backupWatchPosition.positionSeconds, backupWatchPosition.durationSeconds, backupWatchPosition.updatedAt - 978307200));
            }
            // defaults 1 empties the favorites, so tags and converted positions are written once
            // for the whole backup rather than once per provider.
            SnapshotWriter.writeSnapshot(new PairingUserSnapshot(null, tags, positions, 1), "", pool);
            ArrayList summary = new ArrayList();
            // With importedCount 0 the summary says all sources already existed. Tag and position
            // counts are appended only when non-empty, and the parts are joined by ", " and closed
            // with a period.
            summary.add(importedCount > 0 ? Modular.withCount(" Quelle(n) importiert — Zugangsdaten bitte neu eingeben", importedCount) : "Alle Quellen waren schon vorhanden");
            if (!tags.isEmpty()) {
                summary.add(tags.size() + " Tags");
            }
            if (!watchPositions.isEmpty()) {
                summary.add(watchPositions.size() + " Positionen");
            }
            return ListUtils.joinToString(summary, ", ", null, null, null, 62) + ".";
        }
        Preconditions.fail("Die Datei stammt aus einer neueren Beispielplayer-Version.");
        return null;
    }
}
