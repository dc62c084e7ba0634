/*
 * Builds a backup document from the database: every provider in sort order with its groups and
 * favourite channel keys, then one tag per label with the keys that carry it, then every watch
 * position. Provider, category, favourite and watch rows are read through the executor that apply
 * receives, while tag membership and the label list come from two separate withReader calls on the
 * pool held in payload. Required columns fail the whole read when null or of another type;
 * optional text columns fall back to null.
 */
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
 * Reads the backup document (case 0 of SqlTransaction, moved out): providers with their groups and
 * favourites, tags and watch positions; payload is the pool, key the export time in seconds.
 */
public final class BackupReader implements Transform {
    /**
     * Must be a ConnectionPool; apply casts it and uses it only for the two tag reads.
     */
    public final Object payload;
    /**
     * Handed unchanged to BackupDocument as its first argument.
     */
    public final long key;

    public BackupReader(final Object payload, final long key) {
        this.payload = payload;
        this.key = key;
    }

    @Override
    public final Object apply(final Object o) {

                final ConnectionPool connectionPool = (ConnectionPool) this.payload;
                // A non-SqlExecutor argument throws ClassCastException here, before any query
                // runs.
                final SqlExecutor sqlExecutor = (SqlExecutor) o;
                // Ordering by sort_order and then id keeps the provider order stable even when two
                // rows share a sort_order.
                List providerRows = sqlExecutor.query("SELECT id, kind, display_name, base_url, epg_url, user_agent, username FROM provider ORDER BY sort_order, id", EmptyLists.INSTANCE);
                Iterable iterable = providerRows;
                // The size only presizes the list; providers ends up with one entry per row either
                // way.
                final ArrayList providers = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                final Iterator<Object> providerIterator = iterable.iterator();
                // Providers are processed one at a time, each fully read, groups and favourites
                // included, before the next row.
                while (providerIterator.hasNext()) {
                    final Map row = (Map) providerIterator.next();
                    // Each row maps column names to values; the lookups below use the exact names
                    // from the SELECT list.
                    final Object idValue = row.get("id");
                    // getClass() throws NullPointerException when a required column is NULL, so
                    // one bad provider row aborts the whole backup.
                    idValue.getClass();
                    // A non-String id throws ClassCastException here, which also aborts the
                    // backup.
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
                    // user_agent and username fall back to null the same way as epg_url.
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
                    final List categoryRows = sqlExecutor.query("SELECT kind, name, remote_id, is_imported FROM category WHERE provider_id = ? ORDER BY kind, sort_order", Objects2.listOf(providerId));
                    // Groups are ordered by kind and then sort_order, so each kind's groups stay
                    // together in their stored order.
                    final ArrayList groups = new ArrayList(CollectionUtils.collectionSizeOrDefault(categoryRows, 10));
                    final Iterator<Map<String, Object>> categoryIterator = categoryRows.iterator();
                    // A provider with no categories gets an empty groups list rather than being
                    // skipped.
                    while (categoryIterator.hasNext()) {
                        final Map<String, Object> categoryRow = categoryIterator.next();
                        final Object groupKindValue = categoryRow.get("kind");
                        groupKindValue.getClass();
                        final String groupKind = (String)groupKindValue;
                        final Object groupNameValue = categoryRow.get("name");
                        groupNameValue.getClass();
                        final String groupName = (String)groupNameValue;
                        // Only remote_id is optional here; kind, name and is_imported must be
                        // present.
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
                    // Favourites follow sort_order then id; only the channel key of each row goes
                    // into the backup.
                    final List favoriteRows = sqlExecutor.query("SELECT channel_key FROM favorite WHERE provider_id = ? ORDER BY sort_order, id", Objects2.listOf(providerId));
                    final ArrayList favorites = new ArrayList(CollectionUtils.collectionSizeOrDefault(favoriteRows, 10));
                    final Iterator<Map<String, Object>> favoriteIterator = favoriteRows.iterator();
                    while (favoriteIterator.hasNext()) {
                        final Object channelKeyValue = favoriteIterator.next().get("channel_key");
                        // A NULL channel_key throws here like the provider columns, aborting the
                        // backup.
                        channelKeyValue.getClass();
                        favorites.add((String)channelKeyValue);
                    }
                    // The provider is added only after its groups and favourites lists are
                    // complete, so providers keeps the query order.
                    providers.add(new BackupProvider(kind, displayName, baseUrl, epgUrl, userAgent, username, groups, favorites));
                }
                // Fails before either reader runs if the pool is null.
                connectionPool.getClass();
                // Each entry maps a key to the set of label ids it carries; the loop below tests
                // label.id against those sets.
                final Map membership = (Map)connectionPool.withReader(new ChannelTagMembership());
                // Read in a second withReader call; each label yields exactly one tag, in the
                // order this list returns.
                final List<Label> labels = (List)connectionPool.withReader(new TagList());
                final ArrayList tags = new ArrayList(CollectionUtils.collectionSizeOrDefault(labels, 10));
                final Iterator<Label> labelIterator = labels.iterator();
                while (labelIterator.hasNext()) {
                    final Label label = labelIterator.next();
                    final String name = label.name;
                    // LinkedHashMap keeps membership iteration order for each tag's keys; a label
                    // no key points to gives a tag with an empty list.
                    final LinkedHashMap matching = new LinkedHashMap();
                    // Every label scans every membership entry, so 3 labels over 100 keys cost 300
                    // contains checks.
                    for (final Map.Entry entry : (Set<Map.Entry>) membership.entrySet()) {
                        if (((Set)entry.getValue()).contains(label.id)) {
                            // Only the key is used later; the value stored alongside it is never
                            // read.
                            matching.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // With membership {a: {1}, b: {1, 2}}, label id 2 gives a tag holding [b] and
                    // label id 1 one holding [a, b].
                    tags.add(new PairingUserSnapshot.Tag(name, CollectionUtil.toList((Iterable)matching.keySet())));
                }
                // No ORDER BY here, so watch positions keep whatever order the database returns.
                final List watchRows = sqlExecutor.query("SELECT item_kind, item_key, position_seconds, duration_seconds, updated_at FROM watch_state", EmptyLists.INSTANCE);
                final ArrayList watchPositions = new ArrayList(CollectionUtils.collectionSizeOrDefault(watchRows, 10));
                final Iterator<Map<String, Object>> watchIterator = watchRows.iterator();
                // Each watch_state row becomes one BackupWatchPosition; none are filtered out.
                while (watchIterator.hasNext()) {
                    final Map<String, Object> watchRow = watchIterator.next();
                    final Object itemKindValue = watchRow.get("item_kind");
                    itemKindValue.getClass();
                    final String itemKind = (String)itemKindValue;
                    final Object itemKeyValue = watchRow.get("item_key");
                    itemKeyValue.getClass();
                    final String itemKey = (String)itemKeyValue;
                    // position_seconds is required and must be a Long before narrowing.
                    final Object positionValue = watchRow.get("position_seconds");
                    positionValue.getClass();
                    // Narrowed to int, so values beyond int range wrap instead of failing.
                    final int positionSeconds = (int) ((Long)positionValue).longValue();
                    final Object durationValue = watchRow.get("duration_seconds");
                    final Long durationLong;
                    // A SQL NULL or any non-Long value yields no duration instead of failing.
                    if (durationValue instanceof Long) {
                        durationLong = (Long)durationValue;
                    }
                    else {
                        durationLong = null;
                    }
                    // A missing duration stays null rather than becoming 0.
                    Integer durationSeconds;
                    if (durationLong != null) {
                        // Narrowed like the position, so 4294967297 seconds becomes 1.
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
                // Providers, tags and watch positions follow the key in the order they were built.
                return new BackupDocument(this.key, providers, tags, watchPositions);
    }
}
