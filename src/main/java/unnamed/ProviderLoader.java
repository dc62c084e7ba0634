/*
 * Coroutine block that reads active providers from the database, with the case index choosing one
 * of three queries. Case 0 builds one ProviderSummary per provider from the row columns plus
 * per-provider counts, a secret-storage check for xtream providers, an EPG programme count, a
 * parsed refresh interval and a decoded JSON import summary. Cases 1 and 2 return raw rows. Every
 * read borrows a Database from a pool's readers queue and returns it in a finally block. invoke
 * makes a fresh copy through create and runs it at once with Unit.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Loads the active providers from the database; the case index selects the query.
 */
public final class ProviderLoader extends SuspendBlock implements Function2 {
    /**
     * Chooses the query and is copied into every block made by create.
     */
    public final int caseIndex;
    public final LocationProvider store;

    public ProviderLoader(LocationProvider store, Continuation completion, int caseIndex) {
        // Arity 2 matches Function2's two arguments, a coroutine scope and a continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.store = store;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        CoroutineScope p1cast = (CoroutineScope) p1;
        Continuation p2cast = (Continuation) p2;
        switch (caseIndex) {
            case 0: {
                // All three branches do the same thing: a fresh block bound to the given
                // continuation runs invokeSuspend with Unit, and its body contains no suspending
                // calls.
                Object v = ((ProviderLoader) (Object) create(p2cast, p1cast)).invokeSuspend(Unit.INSTANCE);
                return v;
            }
            case 1: {
                Object v = ((ProviderLoader) (Object) create(p2cast, p1cast)).invokeSuspend(Unit.INSTANCE);
                return v;
            }
            default: {
                Object v = ((ProviderLoader) (Object) create(p2cast, p1cast)).invokeSuspend(Unit.INSTANCE);
                return v;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The scope value is ignored. Only the store, the new completion and the same case index
        // are carried into the copy.
        switch (caseIndex) {
            case 0: {
                return new ProviderLoader((LocationProvider) this.store, completion, 0);
            }
            case 1: {
                return new ProviderLoader((LocationProvider) this.store, completion, 1);
            }
            default: {
                return new ProviderLoader((LocationProvider) this.store, completion, 2);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        try {
            Database db;
            switch (caseIndex) {
                case 0: {
                    // Rethrows at once if the block was resumed with a failure result, before any
                    // connection is taken.
                    CoroutineUtils.throwIfFailure(result);
                    List emptyList = EmptyLists.INSTANCE;
                    PlaybackManager container = store.container;
                    ConnectionPool connectionPool = container.getDatabase();
                    connectionPool.getClass();
                    // The readers queue serves as the pool: take() blocks until a Database is
                    // free, and the finally block puts it back even when the query throws, so the
                    // pool keeps its size.
                    ArrayBlockingQueue q = connectionPool.readers;
                    db = (Database) q.take();
                    ArrayList rows;
                    try {
                        db.getClass();
                        rows = db.queryRows(
                                "SELECT * FROM provider WHERE is_active = 1 ORDER BY sort_order, id",
                                emptyList);
                    } finally {
                        q.put(db);
                    }
                    // Presized from the row list, with 10 as CollectionUtils' fallback.
                    ArrayList providers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rows, 10));
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object rowObj = rows.get(index);
                        index++;
                        // id and kind are required. If either column is null, getClass throws a
                        // NullPointerException before the cast.
                        Map row0 = (Map) rowObj;
                        Object idObj = row0.get("id");
                        idObj.getClass();
                        String id = (String) idObj;
                        Object kindObj = row0.get("kind");
                        kindObj.getClass();
                        String kind = (String) kindObj;
                        ProviderStore notifier = store.notifier;
                        ConnectionPool pool = notifier.pool;
                        // ProviderQuery with code 3, run on the notifier's pool, yields a Triple
                        // of numbers that is read as the longs total, recent and latest.
                        Triple counts = (Triple) notifier.pool.withReader(new ProviderQuery(id, 3));
                        long total = ((Number) counts.getFirst()).longValue();
                        long recent = ((Number) counts.getSecond()).longValue();
                        long latest = ((Number) counts.getThird()).longValue();
                        boolean isXtream = kind.equals("xtream");
                        // Non-xtream providers stay PRESENT. For xtream providers the stored
                        // secret decides: success keeps PRESENT, missing gives MISSING and
                        // unreadable gives UNREADABLE. Any other result calls Preconditions.fail
                        // and returns null in place of the list.
                        SourceState sourceState = SourceState.PRESENT;
                        if (isXtream) {
                            ReadResult read = SecretStorage.read(container.getContext(), id);
                            if (!(read instanceof ReadSuccess)) {
                                if (read.equals(ReadMissing.INSTANCE)) {
                                    sourceState = SourceState.MISSING;
                                } else {
                                    if (!read.equals(ReadUnreadable.INSTANCE)) {
                                        Preconditions.fail();
                                        return null;
                                    }
                                    sourceState = SourceState.UNREADABLE;
                                }
                            }
                        }
                        Object displayNameObj = row0.get("display_name");
                        displayNameObj.getClass();
                        String displayName = (String) displayNameObj;
                        Object maxConnObj = row0.get("max_connections");
                        // An optional numeric column is kept only when the driver returned a Long,
                        // and anything else, null included, becomes null. Narrowing to int keeps
                        // the low 32 bits, so 4294967297 would become 1.
                        Long maxConnBoxed = maxConnObj instanceof Long ? (Long) maxConnObj : null;
                        Integer maxConnections = maxConnBoxed != null ? 
                                (int) 
                                        ((long) maxConnBoxed)
                                : null;
                        Object activeConnObj = row0.get("active_connections");
                        Long activeConnBoxed = activeConnObj instanceof Long ? (Long) activeConnObj : null;
                        Integer activeConnections = activeConnBoxed != null ? 
                                (int) 
                                        ((long) activeConnBoxed)
                                : null;
                        Object acctStatusObj = row0.get("account_status");
                        // Text and timestamp columns follow the same rule: a wrong type or null
                        // becomes null.
                        String acctStatus = acctStatusObj instanceof String ? (String) acctStatusObj : null;
                        Object expiresAtObj = row0.get("expires_at");
                        Long expiresAt = expiresAtObj instanceof Long ? (Long) expiresAtObj : null;
                        Object lastSyncAtObj = row0.get("last_sync_at");
                        Long lastSyncAt = lastSyncAtObj instanceof Long ? (Long) lastSyncAtObj : null;
                        pool.getClass();
                        ArrayBlockingQueue q1 = pool.readers;
                        // A second connection comes from the notifier's pool, not the container's
                        // database, and goes back in the finally below.
                        db = (Database) q1.take();
                        long programmeCount;
                        try {
                            db.getClass();
                            // Counts EPG programmes whose tvg_id appears on any of this provider's
                            // channels. The NOT NULL filter keeps channels without an id out of
                            // the match, and a null result counts as 0.
                            Long longOrNull = db.queryLong(
                                    "SELECT COUNT(*) FROM epg_programme\nWHERE tvg_id IN (\n    SELECT DISTINCT tvg_id FROM channel\n    WHERE provider_id = ? AND tvg_id IS NOT NULL\n)",
                                    Checks.listOf(id));
                            programmeCount = longOrNull != null ?
                                    longOrNull : 0L;
                        } finally {
                            q1.put(db);
                        }
                        RefreshInterval.Companion intervalCompanion = RefreshInterval.Companion;
                        Object intervalObj = row0.get("catalog_refresh_interval");
                        String intervalText = intervalObj instanceof String ? (String) intervalObj : null;
                        intervalCompanion.getClass();
                        // intervalText is null when the column is absent or not a string, and
                        // RefreshInterval.parse receives it unchanged.
                        RefreshInterval catInterval = RefreshInterval.parse(intervalText);
                        ImportSummary.Companion summaryCompanion = ImportSummary.Companion;
                        Object summaryObj = row0.get("last_import_summary");
                        String summaryJson = summaryObj instanceof String ? (String) summaryObj : null;
                        summaryCompanion.getClass();
                        ImportSummary decoded;
                        // Null or blank summary text yields no summary. Otherwise parsing runs
                        // inside a try, so malformed JSON, a bad timestamp or a wrong element type
                        // gives a null summary instead of failing the whole load.
                        if (summaryJson != null && !StringUtils.isBlank(summaryJson)) {
                            Object parsed;
                            try {
                                JsonObject raw =
                                        JsonElements.asObject(Json.Default.parseToJsonElement(summaryJson));
                                // finishedAt is parsed as an ISO-8601 instant and stored as epoch
                                // seconds. An absent key or null content leaves 0.
                                long finishedEpoch = 0;
                                JsonElement finishedAtElem = (JsonElement) raw.get("finishedAt");
                                if (finishedAtElem != null) {
                                    String finishedAt = JsonElements.asPrimitive(finishedAtElem).getContent();
                                    if (finishedAt != null) {
                                        finishedEpoch = Instant.parse(finishedAt).getEpochSecond();
                                    }
                                }
                                JsonElement triggerElem = (JsonElement) raw.get("trigger");
                                String trigger;
                                if (triggerElem == null
                                        || (trigger = JsonElements.asPrimitive(triggerElem).getContent()) == null) {
                                    // A missing trigger key or null content falls back to the
                                    // literal "manuell".
                                    trigger = "manuell";
                                }
                                // Each count is read under its JSON key by
                                // ImportSummaryCompanion.readCount.
                                int addedCh = ImportSummaryCompanion.readCount(raw, "addedChannels");
                                int removedCh = ImportSummaryCompanion.readCount(raw, "removedChannels");
                                int addedV = ImportSummaryCompanion.readCount(raw, "addedVOD");
                                int removedV = ImportSummaryCompanion.readCount(raw, "removedVOD");
                                int addedS = ImportSummaryCompanion.readCount(raw, "addedSeries");
                                int removedS = ImportSummaryCompanion.readCount(raw, "removedSeries");
                                int skippedCount = ImportSummaryCompanion.readCount(raw, "skippedCount");
                                JsonElement skippedReasonElem = (JsonElement) raw.get("skippedReason");
                                String skippedReason;
                                // An absent skippedReason leaves the reason null.
                                if (skippedReasonElem != null) {
                                    skippedReason = JsonElements.asPrimitive(skippedReasonElem).getContent();
                                } else {
                                    skippedReason = null;
                                }
                                JsonElement newGroupsElem = (JsonElement) raw.get("newGroupNames");
                                List newGroups;
                                if (newGroupsElem != null) {
                                    // A present newGroupNames must be a JSON array, and each
                                    // element contributes its primitive content. Any other element
                                    // type reports a mismatch and throws, and the catch below
                                    // turns that into a null summary.
                                    JsonArray newGroupsArr = newGroupsElem instanceof JsonArray ? (JsonArray) newGroupsElem : null;
                                    if (newGroupsArr == null) {
                                        JsonElements.typeMismatch(newGroupsElem, "JsonArray");
                                        throw null;
                                    }
                                    ArrayList names = new ArrayList<>(
                                            CollectionUtils.collectionSizeOrDefault(newGroupsArr, 10));
                                    for (Object item : newGroupsArr) {
                                        names.add(JsonElements.asPrimitive(item).getContent());
                                    }
                                    newGroups = names;
                                } else {
                                    newGroups = emptyList;
                                }
                                JsonElement removedGroupsElem = (JsonElement) raw.get("removedGroupNames");
                                List removedGroups;
                                if (removedGroupsElem != null) {
                                    JsonSettings settings = JsonElements.settings;
                                    // removedGroupNames is checked and collected the same way as
                                    // newGroupNames.
                                    JsonArray removedGroupsArr = removedGroupsElem instanceof JsonArray ? (JsonArray) removedGroupsElem : null;
                                    if (removedGroupsArr == null) {
                                        JsonElements.typeMismatch(removedGroupsElem, "JsonArray");
                                        throw null;
                                    }
                                    ArrayList names = new ArrayList<>(
                                            CollectionUtils.collectionSizeOrDefault(removedGroupsArr, 10));
                                    for (Object item : removedGroupsArr) {
                                        names.add(JsonElements.asPrimitive(item).getContent());
                                    }
                                    removedGroups = names;
                                } else {
                                    removedGroups = emptyList;
                                }
                                parsed = new ImportSummary(finishedEpoch, trigger, addedCh,
                                        removedCh,
                                        addedV,
                                        removedV,
                                        addedS,
                                        removedS,
                                        skippedCount,
                                        skippedReason, newGroups, removedGroups);
                            } catch (Throwable tErr) {
                                parsed = new Failure(tErr);
                            }
                            // Failure marks a caught exception, so only a fully built
                            // ImportSummary is kept.
                            decoded = (ImportSummary) (parsed instanceof Failure ? null : parsed);
                        } else {
                            decoded = null;
                        }
                        // ProviderQuery code 2 on the same pool supplies the provider's bundle id
                        // list.
                        List bundleIds = (List) pool.withReader(new ProviderQuery(id, 2));
                        // Output keeps the row order from ORDER BY sort_order, id.
                        providers.add(
                                new ProviderSummary(id, kind, displayName, maxConnections,
                                        activeConnections,
                                        acctStatus, expiresAt, lastSyncAt, total, recent, latest,
                                        programmeCount,
                                        catInterval, decoded, bundleIds, sourceState));
                    }
                    return providers;
                }
                case 1: {
                    // Returns raw rows with id, refresh interval and last sync for every active
                    // provider, without further processing.
                    CoroutineUtils.throwIfFailure(result);
                    List emptyList = EmptyLists.INSTANCE;
                    ConnectionPool connectionPool = store.container.getDatabase();
                    connectionPool.getClass();
                    ArrayBlockingQueue q2 = connectionPool.readers;
                    db = (Database) q2.take();
                    try {
                        db.getClass();
                        return db.queryRows(
                                "SELECT id, catalog_refresh_interval, last_sync_at FROM provider WHERE is_active = 1",
                                emptyList);
                    } finally {
                        q2.put(db);
                    }
                }
                default: {
                    // Returns raw id rows for active providers whose kind is xtream.
                    CoroutineUtils.throwIfFailure(result);
                    List emptyList = EmptyLists.INSTANCE;
                    ConnectionPool connectionPool = store.container.getDatabase();
                    connectionPool.getClass();
                    ArrayBlockingQueue q3 = connectionPool.readers;
                    db = (Database) q3.take();
                    try {
                        db.getClass();
                        return db.queryRows(
                                "SELECT id FROM provider WHERE is_active = 1 AND kind = 'xtream'",
                                emptyList);
                    } finally {
                        q3.put(db);
                    }
                }
            }
        } catch (Throwable t) {
            // Any throwable, including the checked InterruptedException that take and put can
            // raise, is rethrown unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type. The RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
