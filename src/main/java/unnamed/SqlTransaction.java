package unnamed;

import ch.valtevia.player.pairing.BackupDocument;
import ch.valtevia.player.pairing.BackupGroup;
import ch.valtevia.player.pairing.BackupProvider;
import ch.valtevia.player.pairing.BackupWatchPosition;
import ch.valtevia.player.pairing.PairingUserSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One Transform that does one of several jobs chosen by variant; what payload, key and the apply2
 * argument mean depends on that variant.
 */
public final class SqlTransaction implements Transform {
    public final int variant;
    public final Object payload;
    public final long key;

    public SqlTransaction(final Object payload, final long key, final int variant) {
        this.variant = variant;
        this.payload = payload;
        this.key = key;
    }

    /**
     * Same result as the other constructor; only the parameter order differs.
     */
    public SqlTransaction(final long key, final Object payload, final int variant) {
        this.variant = variant;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final Object apply2(final Object o) {
        // variant selects which operation this instance performs
        switch (this.variant) {
            case 0: {
                final ConnectionPool connectionPool = (ConnectionPool) this.payload;
                final SqlExecutor sqlExecutor = (SqlExecutor) o;
                List providerRows = sqlExecutor.queryRows("SELECT id, kind, display_name, base_url, epg_url, user_agent, username FROM provider ORDER BY sort_order, id", EmptyLists.INSTANCE);
                Iterable iterable = providerRows;
                final ArrayList providers = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                final Iterator<Object> providerIterator = iterable.iterator();
                while (providerIterator.hasNext()) {
                    final Map row = (Map) providerIterator.next();
                    final Object idValue = row.get("id");
                    // getClass() throws NullPointerException when a required column is NULL, so
                    // one bad provider row aborts the whole backup.
                    idValue.getClass();
                    final String providerId = (String)idValue;
                    final Object kindValue = row.get("kind");
                    kindValue.getClass();
                    final String kind = (String)kindValue;
                    final Object displayNameValue = row.get("display_name");
                    displayNameValue.getClass();
                    final String displayName = (String)displayNameValue;
                    final Object baseUrlValue = row.get("base_url");
                    baseUrlValue.getClass();
                    final String baseUrl = (String)baseUrlValue;
                    final Object epgUrlValue = row.get("epg_url");
                    final String epgUrl;
                    // Optional columns: SQL NULL or any non-String value becomes null rather than
                    // failing.
                    if (epgUrlValue instanceof String) {
                        epgUrl = (String)epgUrlValue;
                    }
                    else {
                        epgUrl = null;
                    }
                    final Object userAgentValue = row.get("user_agent");
                    final String userAgent;
                    if (userAgentValue instanceof String) {
                        userAgent = (String)userAgentValue;
                    }
                    else {
                        userAgent = null;
                    }
                    final Object usernameValue = row.get("username");
                    final String username;
                    if (usernameValue instanceof String) {
                        username = (String)usernameValue;
                    }
                    else {
                        username = null;
                    }
                    // Groups and favorites are queried per provider, so a backup with N providers
                    // runs 2N extra queries.
                    final List categoryRows = sqlExecutor.queryRows("SELECT kind, name, remote_id, is_imported FROM category WHERE provider_id = ? ORDER BY kind, sort_order", Objects2.listOf(providerId));
                    final ArrayList groups = new ArrayList(CollectionUtils.collectionSizeOrDefault(categoryRows, 10));
                    final Iterator<Map<String, Object>> categoryIterator = categoryRows.iterator();
                    while (categoryIterator.hasNext()) {
                        final Map<String, Object> categoryRow = categoryIterator.next();
                        final Object groupKindValue = categoryRow.get("kind");
                        groupKindValue.getClass();
                        final String groupKind = (String)groupKindValue;
                        final Object groupNameValue = categoryRow.get("name");
                        groupNameValue.getClass();
                        final String groupName = (String)groupNameValue;
                        final Object remoteIdValue = categoryRow.get("remote_id");
                        final String remoteId;
                        if (remoteIdValue instanceof String) {
                            remoteId = (String)remoteIdValue;
                        }
                        else {
                            remoteId = null;
                        }
                        final Object importedValue = categoryRow.get("is_imported");
                        importedValue.getClass();
                        // is_imported is read as a Long; any nonzero value counts as true, and a
                        // non-Long value throws ClassCastException.
                        groups.add(new BackupGroup(groupKind, groupName, remoteId, ((Long)importedValue).longValue() != 0L));
                    }
                    final List favoriteRows = sqlExecutor.queryRows("SELECT channel_key FROM favorite WHERE provider_id = ? ORDER BY sort_order, id", Objects2.listOf(providerId));
                    final ArrayList favorites = new ArrayList(CollectionUtils.collectionSizeOrDefault(favoriteRows, 10));
                    final Iterator<Map<String, Object>> favoriteIterator = favoriteRows.iterator();
                    while (favoriteIterator.hasNext()) {
                        final Object channelKeyValue = favoriteIterator.next().get("channel_key");
                        channelKeyValue.getClass();
                        favorites.add((String)channelKeyValue);
                    }
                    providers.add(new BackupProvider(kind, displayName, baseUrl, epgUrl, userAgent, username, groups, favorites));
                }
                // Fails before either reader runs if the pool is null.
                connectionPool.getClass();
                final Map membership = (Map)connectionPool.withReader(new DispatchingFunction(9));
                final List<Label> labels = (List)connectionPool.withReader(new TagList());
                final ArrayList tags = new ArrayList(CollectionUtils.collectionSizeOrDefault(labels, 10));
                final Iterator<Label> labelIterator = labels.iterator();
                while (labelIterator.hasNext()) {
                    final Label label = labelIterator.next();
                    final String name = label.name;
                    // LinkedHashMap keeps membership iteration order for each tag's keys; a label
                    // no key points to gives a tag with an empty list.
                    final LinkedHashMap matching = new LinkedHashMap();
                    for (final Map.Entry entry : (Set<Map.Entry>) membership.entrySet()) {
                        if (((Set)entry.getValue()).contains(label.id)) {
                            matching.put(entry.getKey(), entry.getValue());
                        }
                    }
                    tags.add(new PairingUserSnapshot.Tag(name, CollectionUtil.toList((Iterable)matching.keySet())));
                }
                final List watchRows = sqlExecutor.queryRows("SELECT item_kind, item_key, position_seconds, duration_seconds, updated_at FROM watch_state", EmptyLists.INSTANCE);
                final ArrayList watchPositions = new ArrayList(CollectionUtils.collectionSizeOrDefault(watchRows, 10));
                final Iterator<Map<String, Object>> watchIterator = watchRows.iterator();
                while (watchIterator.hasNext()) {
                    final Map<String, Object> watchRow = watchIterator.next();
                    final Object itemKindValue = watchRow.get("item_kind");
                    itemKindValue.getClass();
                    final String itemKind = (String)itemKindValue;
                    final Object itemKeyValue = watchRow.get("item_key");
                    itemKeyValue.getClass();
                    final String itemKey = (String)itemKeyValue;
                    final Object positionValue = watchRow.get("position_seconds");
                    positionValue.getClass();
                    // Narrowed to int, so values beyond int range wrap instead of failing.
                    final int positionSeconds = (int) ((Long)positionValue).longValue();
                    final Object durationValue = watchRow.get("duration_seconds");
                    final Long durationLong;
                    if (durationValue instanceof Long) {
                        durationLong = (Long)durationValue;
                    }
                    else {
                        durationLong = null;
                    }
                    // A missing duration stays null rather than becoming 0.
                    Integer durationSeconds;
                    if (durationLong != null) {
                        durationSeconds = Integer.valueOf((int) durationLong.longValue());
                    }
                    else {
                        durationSeconds = null;
                    }
                    final Object updatedAtValue = watchRow.get("updated_at");
                    updatedAtValue.getClass();
                    // Unboxing throws if updated_at is not a Long.
                    watchPositions.add(new BackupWatchPosition(itemKind, itemKey, positionSeconds, durationSeconds, (long)updatedAtValue));
                }
                return new BackupDocument(this.key, providers, tags, watchPositions);
            }
            case 1: {
                final SwitchedLambda switchedLambda = (SwitchedLambda) this.payload;
                final SqlExecutor sqlExecutor2 = (SqlExecutor) o;
                // First pass removes programmes that ended before key for any tvg_id with no
                // catch-up channel; lower() makes the match case-insensitive.
                final String deleteUncoveredSql = "DELETE FROM epg_programme\nWHERE ends_at < ?\n  AND lower(tvg_id) NOT IN (\n      SELECT lower(tvg_id) FROM channel\n      WHERE catchup_days > 0 AND tvg_id IS NOT NULL\n  )";
                final List cutoffArgs = Objects2.listOf(this.key);
                sqlExecutor2.execute(deleteUncoveredSql, cutoffArgs);
                // changes2 is read straight after each statement, so it counts only that
                // statement's deletions.
                long deleted = sqlExecutor2.changes2();
                // Takes each tvg_id's largest catch-up window, ignoring case. For example,
                // channels "A" with 3 days and "a" with 7 days form one group with days 7.
                final List catchupRows = sqlExecutor2.queryRows("SELECT DISTINCT days FROM (\n    SELECT MAX(catchup_days) AS days FROM channel\n    WHERE tvg_id IS NOT NULL\n    GROUP BY lower(tvg_id)\n) WHERE days > 0", EmptyLists.INSTANCE);
                final ArrayList catchupDays = new ArrayList<Integer>();
                for (final Object next : catchupRows) {
                    final Object daysValue = ((Map<String, Object>)next).get("days");
                    final Long daysLong;
                    if (daysValue instanceof Long) {
                        daysLong = (Long)daysValue;
                    }
                    else {
                        daysLong = null;
                    }
                    Integer days = null;
                    if (daysLong != null) {
                        days = (int) daysLong.longValue();
                    }
                    // A row whose days is not a Long is skipped.
                    if (days == null) {
                        continue;
                    }
                    catchupDays.add(days);
                }
                for (final Object next2 : catchupDays) {
                    final int intValue = (int)next2;
                    // HAVING MAX(catchup_days) = ? matches only ids whose largest window is this
                    // value. Each tvg_id is therefore pruned once, with the cutoff for its longest
                    // window.
                    final String deleteExpiredSql = "DELETE FROM epg_programme\nWHERE ends_at < ?\n  AND lower(tvg_id) IN (\n      SELECT lower(tvg_id) FROM channel\n      WHERE tvg_id IS NOT NULL\n      GROUP BY lower(tvg_id)\n      HAVING MAX(catchup_days) = ?\n  )";
                    final List expiredArgs = Objects2.listOfAll(new Object[] { switchedLambda.cutoffFor(intValue), intValue });
                    sqlExecutor2.execute(deleteExpiredSql, expiredArgs);
                    deleted += sqlExecutor2.changes2();
                }
                // The total is narrowed to int on return.
                return (int)deleted;
            }
            case 2: {
                final ArrayList<EpisodeEntity> episodes = (ArrayList<EpisodeEntity>) this.payload;
                final SqlExecutor sqlExecutor3 = (SqlExecutor) o;
                final List seriesArgs = Objects2.listOf(this.key);
                // All episodes of the series are deleted before inserting, so the list replaces
                // them. An empty list leaves the series with no episodes.
                sqlExecutor3.execute("DELETE FROM episode WHERE series_id = ?", seriesArgs);
                for (final EpisodeEntity episodeEntity : episodes) {
                    final String insertSql = "INSERT INTO episode (series_id, remote_id, season, number, title, plot, duration_seconds, container_extension)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)";
                    final List insertArgs = Objects2.listOfAll(new Object[] { this.key, episodeEntity.remoteId, episodeEntity.season, episodeEntity.number, episodeEntity.title, episodeEntity.plot, episodeEntity.durationSeconds, episodeEntity.containerExtension });
                    sqlExecutor3.execute(insertSql, insertArgs);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final ValueProvider valueProvider = (ValueProvider) this.payload;
                final Drawer drawer = (Drawer) o;
                // The fraction is clamped to 0..1, so 1.4 draws as 1.0 and -0.2 as 0.0.
                Drawer.drawRect(drawer, this.key, 0L, 0L, DelayUtils.coerceIn(((Number)valueProvider.getValue()).floatValue(), 0.0f, 1.0f), 118);
                return UnitValue.INSTANCE;
            }
            default: {
                // The difference is divided by 1e9 to turn nanoseconds into seconds. For example,
                // key 5,000,000,000 and o 2,000,000,000 give 3.0. That counts as too old only if
                // maxAgeSeconds is below 3, because equal is not greater.
                return (this.key - (long)o) / 1000000000.0 > ((ReadSession)this.payload).config.maxAgeSeconds;
            }
        }
    }
}
