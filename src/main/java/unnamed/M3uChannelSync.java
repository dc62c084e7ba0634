/*
 * Rebuilds a provider's live categories and channels through the SqlExecutor passed to apply,
 * using the constructor's fields as its only inputs. It first reads the old per-category import
 * flags, the category rules and the previous channel keys, then deletes the provider's channels
 * and live categories. Next it inserts one category per distinct group title and one channel per
 * entry whose category is imported. Finally it recounts channels per category and stamps the
 * provider's sync time. The returned SyncResult compares old and new channel keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Rebuilds a provider's live categories and channels from the entries of its M3U playlist and
 * reports what changed (kind 1 of ChannelSyncTask). Runs in a write transaction.
 */
public final class M3uChannelSync implements Transform {
    /**
     * The provider id; the constructor stores it in subject, the entry list in payload and the
     * selected category names (or null) in options.
     */
    public final Object subject;
    /**
     * Passed to the rules' isChanged for every category.
     */
    public final boolean flag;
    public final Object payload;
    public final Object options;

    /**
     * obj must be a SqlExecutor, or the cast fails; the result is a SyncResult.
     */
    @Override
    public final Object apply(Object obj) {
                {
                    String providerId = (String) this.subject;
                    Iterable entries = (List) this.payload;
                    Set selected = (Set) this.options;
                    SqlExecutor session = (SqlExecutor) obj;
                    session.getClass();
                    // Each row's is_imported is read as a Long, and any nonzero value counts as
                    // imported.
                    ArrayList rows = session.query("SELECT name, is_imported FROM category WHERE provider_id = ? AND kind = 'live'",
                            Objects2.listOfOne(providerId));
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    // The map capacity never drops below 16, so only large category tables change
                    // it.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap importedByName = new LinkedHashMap<>(initialCapacity);
                    int size = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < size) {
                        Object row = rows.get(rowIndex);
                        rowIndex++;
                        Map columns = (Map) row;
                        Object nameColumn = columns.get("name");
                        // getClass works as a null check: a row without a name or is_imported
                        // column throws NullPointerException here.
                        nameColumn.getClass();
                        String name = (String) nameColumn;
                        Object importedColumn = columns.get("is_imported");
                        importedColumn.getClass();
                        importedByName.put(name, ((Long) importedColumn).longValue() != 0L);
                    }
                    // The rules and the previous channel keys must be loaded before the deletes
                    // below, or the added and removed counts would compare against an empty set.
                    ChangeTracker rules = CategoryRulesLoader.load(session, providerId, "live");
                    LinkedHashSet previousKeys = ProviderStore.loadChannelKeys(session, providerId);
                    session.execute("DELETE FROM channel WHERE provider_id = ?", Objects2.listOfOne(providerId));
                    session.execute("DELETE FROM category WHERE provider_id = ? AND kind = 'live'", Objects2.listOfOne(providerId));
                    ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (M3uEntry entry : (Iterable<M3uEntry>) entries) {
                        String group = entry.groupTitle;
                        if (group == null) {
                            // Entries without a group title all fall into this one fallback
                            // category, both here and in the channel loop below.
                            group = "Ohne Gruppe";
                        }
                        groups.add(group);
                    }
                    // The deduplicated list fixes each category's sort_order, which is its index
                    // in this list.
                    List categories = ListOps.distinct(groups);
                    HashMap categoryIds = new HashMap<>(categories.size());
                    HashMap importedCategories = new HashMap<>(categories.size());
                    ArrayList newCategories = new ArrayList<>();
                    Iterator iterator = categories.iterator();
                    int sortOrder = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextSortOrder = sortOrder + 1;
                        // sortOrder turns negative only after int overflow, which ends the loop
                        // with an exception.
                        if (sortOrder < 0) {
                            Objects2.throwIndexOverflow();
                            throw null;
                        }
                        String category = (String) next;
                        boolean contains;
                        // An explicit selection wins; otherwise the old is_imported flag is
                        // reused, and a name never seen before defaults to imported. For example,
                        // with selected null, an old "News" row with is_imported 0 gives false,
                        // while an unknown "Sports" gives true.
                        if (selected != null) {
                            contains = selected.contains(category);
                        } else {
                            Boolean known = (Boolean) importedByName.get(category);
                            if (known != null) {
                                contains = known;
                            } else {
                                contains = true;
                            }
                        }
                        boolean isNew = rules.isChanged(category, this.flag, contains);
                        boolean imported;
                        // A category the rules mark as new is never imported on this pass, even
                        // when selected, and it is reported in newCategories.
                        if (contains && !isNew) {
                            imported = true;
                        } else {
                            imported = false;
                        }
                        if (isNew) {
                            newCategories.add(category);
                        }
                        importedCategories.put(category, imported);
                        session.execute("INSERT INTO category (provider_id, name, kind, is_imported, is_new, channel_count, sort_order)\nVALUES (?, ?, 'live', ?, ?, 0, ?)",
                                Objects2.listOfArgs(providerId, category, imported, isNew, sortOrder));
                        // lastInsertRowId must be read right after its own INSERT, so each name
                        // maps to its own category row.
                        categoryIds.put(category, session.lastInsertRowId());
                        sortOrder = nextSortOrder;
                    }
                    LinkedHashSet currentKeys = new LinkedHashSet<>();
                    int channelOrder = 0;
                    for (Object item : entries) {
                        int nextChannelOrder = channelOrder + 1;
                        if (channelOrder < 0) {
                            Objects2.throwIndexOverflow();
                            throw null;
                        }
                        M3uEntry entry = (M3uEntry) item;
                        String group = entry.groupTitle;
                        String entryName = entry.name;
                        if (group == null) {
                            group = "Ohne Gruppe";
                        }
                        // The comparison with Boolean.TRUE also skips groups missing from the map,
                        // since get returns null for them.
                        if (Objects2.areEqual(importedCategories.get(group), Boolean.TRUE)) {
                            String normalized = NameNormalizer.normalize(entryName);
                            // The channel key is a non-empty tvg-id, else the normalized name. A
                            // tvg-id of "" falls back to the normalized name, and two entries with
                            // the same key count once in currentKeys.
                            String key = entry.tvgId;
                            if (key != null) {
                                if (key.length() <= 0) {
                                    key = null;
                                }
                                if (key == null) {
                                    key = normalized;
                                }
                            } else {
                                key = normalized;
                            }
                            currentKeys.add(key);
                            Object categoryId = categoryIds.get(group);
                            String remoteId = entry.tvgId;
                            String channelName = entry.name;
                            String logoUrl = entry.tvgLogo;
                            String tvgId;
                            // remote_id keeps the raw tvg-id, while tvg_id is stored as null when
                            // it is empty.
                            if (remoteId != null && remoteId.length() > 0) {
                                tvgId = remoteId;
                            } else {
                                tvgId = null;
                            }
                            Integer tvgShift = entry.tvgShift;
                            String streamUrl = entry.url;
                            Boolean isRadio = entry.isRadio;
                            String catchupMode = entry.catchupMode;
                            String catchupSource = entry.catchupSource;
                            Integer catchupDays = entry.catchupDays;
                            StreamQuality.Companion.getClass();
                            StreamQuality quality = StreamQualityDetector.detect(entryName);
                            String qualityLabel = quality != null ? quality.label : null;
                            Object[] values = new Object[15];
                            values[0] = providerId;
                            values[1] = categoryId;
                            values[2] = remoteId;
                            values[3] = channelName;
                            values[4] = normalized;
                            values[5] = logoUrl;
                            values[6] = tvgId;
                            // sort_order is the entry's position among all entries, skipped ones
                            // included. So if entries 0 and 2 are imported and entry 1 is not, the
                            // stored orders are 0 and 2.
                            Integer sortIndex = channelOrder;
                            values[7] = tvgShift;
                            values[8] = streamUrl;
                            values[9] = isRadio;
                            values[10] = catchupMode;
                            values[11] = catchupSource;
                            values[12] = catchupDays;
                            values[13] = qualityLabel;
                            values[14] = sortIndex;
                            session.execute("INSERT INTO channel (\n    provider_id, category_id, remote_id, name, normalized_name,\n    logo_url, tvg_id, tvg_shift, stream_url, is_radio,\n    catchup_mode, catchup_source, catchup_days, quality, sort_order\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                    Objects2.listOfArgs(values));
                        }
                        channelOrder = nextChannelOrder;
                    }
                    // Categories were inserted with channel_count 0, and this one statement fills
                    // in the real counts after all channels exist.
                    session.execute("UPDATE category SET channel_count = (\n    SELECT COUNT(*) FROM channel WHERE channel.category_id = category.id\n) WHERE provider_id = ?",
                            Objects2.listOfOne(providerId));
                    // The sync time is stored in whole seconds since the epoch.
                    session.execute("UPDATE provider SET last_sync_at = ? WHERE id = ?",
                            Objects2.listOfArgs(System.currentTimeMillis() / 1000L, providerId));
                    // Added counts keys in currentKeys but not in previousKeys, and removed counts
                    // the reverse. For example, old {a,b} and new {b,c} give 1 and 1.
                    return new SyncResult(SetsKt.minus(currentKeys, previousKeys).size(), SetsKt.minus(previousKeys, currentKeys).size(), newCategories, rules.toList(ListOps.toSet(categories)));
                }
    }

    /**
     * The store argument is not kept; only the id, entries, selection and flag reach the fields
     * that apply reads.
     */
    public M3uChannelSync(String providerId, ProviderStore store, List entries, Set selected, boolean flag) {
        this.subject = providerId;
        this.payload = entries;
        this.options = selected;
        this.flag = flag;
    }
}
