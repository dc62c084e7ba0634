/*
 * Runs one provider-related database or search job as a coroutine block selected by state. invoke
 * builds a fresh copy through create, carrying the same state, repository and providerId, then
 * runs that copy's invokeSuspend, which dispatches on state. Each direct query borrows a
 * SqlExecutor from the database's blocking readers queue and puts it back in a finally block, so a
 * failed query still returns the connection. The search either filters the in-memory channel list
 * by name or, with full-text search on, maps ranked channel_fts rows back to in-memory channels
 * and adds EPG programmes for the coming week.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Two-argument suspend block whose state picks the job for providerId: 0 reads the provider
 * account row, 1 clears its error and 2 deletes it (ProviderStore), and any other value runs the
 * channel and programme search. The three-argument constructor always sets state 3.
 */
public final class ProviderLookup extends AbstractSizedNode implements Function2 {
    /**
     * Selects the job in invoke, create and invokeSuspend; create copies it into every instance it
     * makes.
     */
    public final int state;
    public final String providerId;
    public final PlaybackManager repository;

    /**
     * Takes the provider id first and the repository second, the reverse of the four-argument
     * constructor.
     */
    public ProviderLookup(String str, PlaybackManager playbackManager, Continuation completion) {
        super(2, completion);
        this.state = 3;
        this.providerId = str;
        this.repository = playbackManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (this.state) {
            case 0:
                return ((ProviderLookup) create(completion, scope)).invokeSuspend(unit);
            case 1:
                ((ProviderLookup) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((ProviderLookup) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((ProviderLookup) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PlaybackManager repository = this.repository;
        String providerId = this.providerId;
        switch (this.state) {
            case 0:
                return new ProviderLookup(repository, providerId, completion, 0);
            case 1:
                return new ProviderLookup(repository, providerId, completion, 1);
            case 2:
                return new ProviderLookup(repository, providerId, completion, 2);
            default:
                return new ProviderLookup(providerId, repository, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String str = this.providerId;
            PlaybackManager repository = this.repository;
            switch (this.state) {
                case 0: {
                    // A failed result is rethrown before any work starts; each branch does this
                    // first.
                    MiscUtils.throwIfFailure(result);
                    ArrayBlockingQueue connections = repository.getDatabase().readers;
                    // take() blocks until a reader is free; the put in finally returns it even
                    // when the query throws.
                    SqlExecutor executor = (SqlExecutor) connections.take();
                    ArrayList queryRows;
                    try {
                        queryRows = executor.queryRows("SELECT display_name, kind, account_status, expires_at FROM provider WHERE id = ?", Objects2.listOfSingle(str));
                    } finally {
                        connections.put(executor);
                    }
                    // Only the first row is used; no row gives a null account.
                    Map row = (Map) CollectionUtil.firstOrNull(queryRows);
                    ProviderAccount account = null;
                    if (row != null) {
                        // display_name falls back to the provider id when it is missing or not a
                        // String; e.g. a row with display_name null gives displayName equal to
                        // providerId.
                        String displayName = str;
                        Object displayNameValue = row.get("display_name");
                        String name = displayNameValue instanceof String ? (String) displayNameValue : null;
                        if (name != null) {
                            displayName = name;
                        }
                        Object kindValue = row.get("kind");
                        String kind = kindValue instanceof String ? (String) kindValue : null;
                        // A missing kind becomes an empty string, so the account's kind is never
                        // null.
                        if (kind == null) {
                            kind = "";
                        }
                        Object statusValue = row.get("account_status");
                        String accountStatus = statusValue instanceof String ? (String) statusValue : null;
                        // expires_at is kept only when the row holds it as a Long; any other value
                        // gives null.
                        Object expiresValue = row.get("expires_at");
                        Long expiresAt = expiresValue instanceof Long ? (Long) expiresValue : null;
                        account = new ProviderAccount(displayName, kind, accountStatus, expiresAt);
                    }
                    return account;
                }
                case 1:
                    MiscUtils.throwIfFailure(result);
                    repository.getProviderStore().clearError(str);
                    return UnitValue.INSTANCE;
                case 2:
                    MiscUtils.throwIfFailure(result);
                    // Returns whatever ProviderStore.delete returns.
                    return repository.getProviderStore().delete(str);
                default: {
                    MiscUtils.throwIfFailure(result);
                    ProviderLookupResult providerLookupResult;
                    // A blank query skips every lookup and yields code 3 with no list.
                    if (StringUtil.isBlank(str)) {
                        providerLookupResult = new ProviderLookupResult(3, null);
                    } else {
                        MutableStateFlow mutableStateFlowImpl = repository.ftsEnabled;
                        ProviderStore providerStore = repository.getProviderStore();
                        kotlinx.coroutines.flow.StateFlow mutableStateFlowImpl2 = repository.getChannels();
                        // Without full-text search, keeps the channels of the current list whose
                        // name matches the query through StringUtil.contains, in list order, under
                        // code 2.
                        if (!((Boolean) mutableStateFlowImpl.getValue()).booleanValue()) {
                            Iterable obj = (Iterable) mutableStateFlowImpl2.getValue();
                            ArrayList fTSMatches = new ArrayList();
                            for (Object next : obj) {
                                if (StringUtil.contains(((Channel) next).name, str, true)) {
                                    fTSMatches.add(next);
                                }
                            }
                            providerLookupResult = new ProviderLookupResult(2, fTSMatches);
                        } else {
                            Iterable obj = (Iterable) mutableStateFlowImpl2.getValue();
                            // Sizes the map from the channel count, using 10 when the count is
                            // unknown, and never below 16.
                            int capacity = ImmutableMap.mapCapacity(CollectionUtils.collectionSizeOrDefault(obj, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap itemsByKey = new LinkedHashMap(capacity);
                            for (Object next : obj) {
                                Channel channel = (Channel) next;
                                String channelProvider = channel.providerId;
                                Long channelId = channel.id;
                                // Keys each in-memory channel by provider id and channel id, the
                                // same pair later built from every channel_fts row.
                                itemsByKey.put(new NamedColor(channelProvider, channelId), next);
                            }
                            // toMatchQuery may return null; then no query runs and the rows stay
                            // empty.
                            String fTSQuery = ProviderStore.toMatchQuery(str);
                            Iterable emptyRows = EmptyLists.INSTANCE;
                            Iterable fTSRows;
                            if (fTSQuery == null) {
                                fTSRows = emptyRows;
                            } else {
                                ArrayBlockingQueue connections = providerStore.database.readers;
                                SqlExecutor executor = (SqlExecutor) connections.take();
                                try {
                                    // Fetches at most 300 channel rows in rank order, and the
                                    // matches below keep that order.
                                    fTSRows = executor.queryRows("SELECT channel.* FROM channel_fts\nJOIN channel ON channel.id = channel_fts.rowid\nWHERE channel_fts MATCH ?\nORDER BY rank LIMIT ?", Objects2.listOf(fTSQuery, 300));
                                } finally {
                                    connections.put(executor);
                                }
                            }
                            ArrayList arrayList = new ArrayList();
                            for (Map row : (Iterable<Map>) fTSRows) {
                                Object obj3 = row.get("provider_id");
                                // provider_id and id must be present; getClass() throws
                                // NullPointerException on a missing one.
                                obj3.getClass();
                                String rowProvider = (String) obj3;
                                Object id = row.get("id");
                                id.getClass();
                                NamedColor key = new NamedColor(rowProvider, (Long) id);
                                Channel composeKey = (Channel) itemsByKey.get(key);
                                // Rows whose channel is not in the current in-memory list are
                                // dropped.
                                if (composeKey != null) {
                                    arrayList.add(composeKey);
                                }
                            }
                            Iterable channelValues = (Iterable) mutableStateFlowImpl2.getValue();
                            ArrayList arrayList2 = new ArrayList();
                            // Collects (tvgId, name) pairs for channels that have a tvgId,
                            // skipping the rest; the pairs become a map from tvg id to channel
                            // name.
                            for (Channel channel : (Iterable<Channel>) channelValues) {
                                String g = channel.tvgId;
                                NamedColor key2;
                                if (g != null) {
                                    String d = channel.name;
                                    key2 = new NamedColor(g, d);
                                } else {
                                    key2 = null;
                                }
                                if (key2 != null) {
                                    arrayList2.add(key2);
                                }
                            }
                            Map mapZ0 = ImmutableMap.toMap(arrayList2);
                            long epochSecond = Instant.now().getEpochSecond();
                            Long eStart = new Long(epochSecond);
                            // The window runs from now to 604800 seconds (7 × 86400, one week)
                            // later.
                            Long eEnd = new Long(epochSecond + 604800L);
                            String fTS5Query = ProviderStore.toMatchQuery(str);
                            Iterable epgRows = emptyRows;
                            if (fTS5Query != null) {
                                // Keeps programmes that end at or after now and start before the
                                // window's end; args fills the placeholders in order: match query,
                                // start, end, then the limit of 100.
                                StringBuilder stringBuilder = new StringBuilder("epg_fts MATCH ? AND epg_programme.ends_at >= ? AND epg_programme.starts_at < ?");
                                ArrayList args = Objects2.mutableListOf(fTS5Query);
                                args.add(eStart);
                                args.add(eEnd);
                                args.add(Integer.valueOf(100));
                                ArrayBlockingQueue connections = providerStore.database.readers;
                                SqlExecutor executor = (SqlExecutor) connections.take();
                                try {
                                    // trimIndent strips the common leading indentation from the
                                    // assembled SQL.
                                    epgRows = executor.queryRows(kotlin.text.StringsKt.trimIndent("\n                SELECT epg_programme.* FROM epg_fts\n                JOIN epg_programme ON epg_programme.id = epg_fts.rowid\n                WHERE "
                                            + stringBuilder + "\n                ORDER BY rank LIMIT ?\n                "),
                                            args);
                                } finally {
                                    connections.put(executor);
                                }
                            }
                            ArrayList entries = new ArrayList(CollectionUtils.collectionSizeOrDefault(epgRows, 10));
                            for (Map obj4 : (Iterable<Map>) epgRows) {
                                Object tvgIdValue = obj4.get("tvg_id");
                                // tvg_id, title, starts_at and ends_at must be non-null; the two
                                // times are read as Long epoch seconds and turned into Instants.
                                tvgIdValue.getClass();
                                String tvgId = (String) tvgIdValue;
                                Object titleValue = obj4.get("title");
                                titleValue.getClass();
                                String str5 = (String) titleValue;
                                // The programme's channel name, or null when no channel carries
                                // its tvg id.
                                String str6 = (String) mapZ0.get(tvgId);
                                Object object = obj4.get("starts_at");
                                object.getClass();
                                Instant begin = Instant.ofEpochSecond(((Long) object).longValue());
                                Object endValue = obj4.get("ends_at");
                                endValue.getClass();
                                Instant end = Instant.ofEpochSecond(((Long) endValue).longValue());
                                entries.add(new ProgrammeEntry(str5, str6, begin, end, tvgId));
                            }
                            // Pairs the ranked channel matches with the programme entries.
                            providerLookupResult = new ProviderLookupResult(arrayList, entries);
                        }
                    }
                    return providerLookupResult;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Used by create for states 0 to 2.
     */
    public ProviderLookup(PlaybackManager repository, String providerId, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.repository = repository;
        this.providerId = providerId;
    }

    // Rethrows checked exceptions from the blocking connection queue unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
