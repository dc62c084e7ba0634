/*
 * Holds one int selector and one string, and apply2 runs the action the selector picks against the
 * object it is given. That action binds the string into a StatementBinder, runs SQL on a Database
 * with the string bound as the sole argument or spliced in as a table name, or turns a record into
 * text. The object's runtime type must match the selected case, or the cast throws
 * ClassCastException. Database cases convert each row map into typed values: required columns are
 * enforced by getClass, and integer columns are narrowed from Long. The two constructors store the
 * same two fields.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Triple;
import kotlin.Unit;

public final class ProviderQuery implements Transform {
    /**
     * Picks the case in apply2: 0 to 28 select specific actions, and any other value deletes a
     * tag.
     */
    public final int kind;
    /**
     * Usually a provider id. It is a category kind in case 12, an item kind in 13 and 16, a table
     * name in 14, 15 and 17, a rule id in 22, a recording id in 23, a key prefix in 25, a format
     * string in 26 and a tag id in the default case.
     */
    public final String argument;

    /**
     * host is not stored.
     */
    public ProviderQuery(Object host, String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object apply2(Object o) {
        int kind = this.kind;
        // Lower bound for the LinkedHashMap capacity in cases 6 and 13.
        int defaultCapacity = 16;
        // Empty argument list for case 17's count query.
        List channelKind = EmptyLists.INSTANCE;
        String nullText = null;
        Unit unit = Unit.INSTANCE;
        String argument = this.argument;
        switch (kind) {
            // Binds the payload column to a fresh empty Bindings, then binds the provider column
            // to argument.
            case 0:
                {
                    StatementBinder binder = (StatementBinder) o;
                    ColumnSpec[] specs = ProviderSql.columns;
                    ColumnKey payloadColumn = Columns.payload;
                    ColumnSpec[] specs2 = ProviderSql.columns;
                    ColumnSpec spec = specs2[3];
                    Bindings bindings = new Bindings();
                    payloadColumn.getClass();
                    binder.bind(payloadColumn, bindings);
                    ColumnKey providerColumn = Columns.providerId;
                    ColumnSpec spec1 = specs2[2];
                    providerColumn.getClass();
                    binder.bind(providerColumn, argument);
                    return unit;
                }
            case 1:
                // Cases 1, 7, 11, 24, 27 and 28 only bind argument as the provider id.
                ProviderSql.bindProviderId((StatementBinder) o, argument);
                return unit;
            case 2:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Names of the provider's categories still flagged new, ordered by kind then
                    // sort order; a row whose name is not a String is skipped rather than failing.
                    ArrayList rows = database.queryRows("SELECT name FROM category\nWHERE provider_id = ? AND is_new = 1\nORDER BY kind, sort_order",
                            Checks.argsOf(argument));
                    ArrayList names = new ArrayList<>();
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        Object value = ((Map) element).get("name");
                        String name;
                        if (value instanceof String) {
                            name = (String) value;
                        } else {
                            name = null;
                        }
                        if (name != null) {
                            names.add(name);
                        }
                    }
                    return names;
                }
            case 3:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Each count falls back to 0 when queryLong returns null; the three come back
                    // as a Triple in channel, VOD, series order.
                    Long channelCountBox = database.queryLong("SELECT COUNT(*) FROM channel WHERE provider_id = ?", Checks.argsOf(argument));
                    Long channelCount = channelCountBox != null ? channelCountBox.longValue() : 0L;
                    Long vodCountBox = database.queryLong("SELECT COUNT(*) FROM vod_item WHERE provider_id = ?", Checks.argsOf(argument));
                    Long vodCount = vodCountBox != null ? vodCountBox.longValue() : 0L;
                    Long seriesCountBox = database.queryLong("SELECT COUNT(*) FROM series WHERE provider_id = ?", Checks.argsOf(argument));
                    Long seriesCount = seriesCountBox != null ? seriesCountBox.longValue() : 0L;
                    return new Triple(channelCount, vodCount, seriesCount);
                }
            case 4:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Clears the is_new flag that case 2 selects on, for this provider's
                    // categories only.
                    database.execute("UPDATE category SET is_new = 0 WHERE provider_id = ?", Checks.argsOf(argument));
                    return unit;
                }
            case 5:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Lower-cased, distinct, non-empty tvg ids are collected before any DELETE
                    // runs, so the EPG cleanup below works from the ids present at the start.
                    ArrayList rows = database.queryRows("SELECT DISTINCT lower(tvg_id) AS tvg_id FROM channel WHERE provider_id = ? AND tvg_id IS NOT NULL AND tvg_id != ''",
                            Checks.argsOf(argument));
                    ArrayList tvgIds = new ArrayList<>();
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        // A tvg_id value that is not a String is skipped.
                        Object value = ((Map) element).get("tvg_id");
                        String tvgId;
                        if (value instanceof String) {
                            tvgId = (String) value;
                        } else {
                            tvgId = null;
                        }
                        if (tvgId != null) {
                            tvgIds.add(tvgId);
                        }
                    }
                    // Channel and category counts are also read up front; neither table is deleted
                    // directly here, and both counts go into the result.
                    Long channelCountBox = database.queryLong("SELECT COUNT(*) FROM channel WHERE provider_id = ?", Checks.argsOf(argument));
                    long channelCount = channelCountBox != null ? channelCountBox.longValue() : 0L;
                    Long categoryCountBox = database.queryLong("SELECT COUNT(*) FROM category WHERE provider_id = ?", Checks.argsOf(argument));
                    long categoryCount = categoryCountBox != null ? categoryCountBox.longValue() : 0L;
                    // Each executeDelete runs one statement with argument bound and yields the row
                    // count it reports. Only scheduled recordings are removed; recordings in other
                    // statuses stay.
                    int providerRows = EventLog.executeDelete(database, argument, "DELETE FROM provider WHERE id = ?");
                    int favorites = EventLog.executeDelete(database, argument, "DELETE FROM favorite WHERE provider_id = ?");
                    int mediaFavorites = EventLog.executeDelete(database, argument, "DELETE FROM media_favorite WHERE provider_id = ?");
                    int scheduledRecordings = EventLog.executeDelete(database, argument, "DELETE FROM recording WHERE provider_id = ? AND status = 'scheduled'");
                    int recordingRules = EventLog.executeDelete(database, argument, "DELETE FROM recording_rule WHERE provider_id = ?");
                    int streamSessions = EventLog.executeDelete(database, argument, "DELETE FROM stream_session WHERE provider_id = ?");
                    int playbackProfiles = EventLog.executeDelete(database, argument, "DELETE FROM channel_playback_profile WHERE provider_id = ?");
                    // The tvg ids are split by ListUtils.partition with 500. Each resulting list
                    // becomes one IN clause, and its items are also passed as that statement's
                    // arguments.
                    ArrayList chunks = ListUtils.partition(tvgIds, 500);
                    int chunkCount = chunks.size();
                    int chunkIndex = 0;
                    int epgDeleted = 0;
                    while (chunkIndex < chunkCount) {
                        Object element = chunks.get(chunkIndex);
                        chunkIndex++;
                        List chunk = (List) element;
                        // Programmes are removed only when their lower-cased tvg id is in the
                        // chunk and no remaining channel row of any provider carries that id, so
                        // ids shared with other providers keep their guide data.
                        database.execute(TextUtils2.normalize("\n                DELETE FROM epg_programme\n                WHERE lower(tvg_id) IN ("
                                + ListUtils.join(chunk, ",", null, null, new SqlQuoter(4), 30)
                                + ")\n                  AND lower(tvg_id) NOT IN (\n                      SELECT lower(tvg_id) FROM channel WHERE tvg_id IS NOT NULL\n                  )\n                "),
                                chunk);
                        // Sums the count database.changes2 reports after each chunk's statement;
                        // for example, chunks removing 120 and 30 rows give 150.
                        epgDeleted += (int) database.changes2();
                    }
                    // The long channel and category counts are narrowed to int here.
                    return new ProviderDeletion(providerRows, (int) channelCount, (int) categoryCount, favorites, mediaFavorites, recordingRules, scheduledRecordings, streamSessions, playbackProfiles, epgDeleted);
                }
            case 6:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Builds a map from the (channel_key, auto_family) pair to family_key in row
                    // order. A later row with the same pair replaces the earlier value, and a null
                    // in any of the three columns throws NullPointerException.
                    ArrayList rows = database.queryRows("SELECT channel_key, auto_family, family_key FROM channel_family_override WHERE provider_id = ?",
                            Checks.argsOf(argument));
                    // Initial capacity is MapUtils.capacityFor applied to the row-count hint,
                    // raised to 16 when smaller.
                    int capacity = MapUtils.capacityFor(CollectionUtils.sizeHint(rows, 10));
                    int initialCapacity = capacity >= 16 ? capacity : defaultCapacity;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        Map row = (Map) element;
                        Object channelKeyValue = row.get("channel_key");
                        channelKeyValue.getClass();
                        String channelKey = (String) channelKeyValue;
                        Object autoFamilyValue = row.get("auto_family");
                        autoFamilyValue.getClass();
                        String autoFamily = (String) autoFamilyValue;
                        ChannelCell key = new ChannelCell(channelKey, autoFamily);
                        Object familyKeyValue = row.get("family_key");
                        familyKeyValue.getClass();
                        map.put(key, (String) familyKeyValue);
                    }
                    return map;
                }
            case 7:
                {
                    StatementBinder binder = (StatementBinder) o;
                    binder.getClass();
                    ProviderSql.bindProviderId(binder, argument);
                    return unit;
                }
            case 8:
                {
                    StatementBinder binder = (StatementBinder) o;
                    ColumnSpec[] specs = ProviderSql.columns;
                    ColumnKey providerColumn = Columns.providerId;
                    ColumnSpec spec = ProviderSql.columns[2];
                    providerColumn.getClass();
                    binder.bind(providerColumn, argument);
                    return unit;
                }
            case 9:
                {
                    StatementBinder binder = (StatementBinder) o;
                    ProviderSql.bindProviderId(binder, argument);
                    // Cases 9 and 10 bind the provider id and then a limit of 5.
                    ProviderSql.bindLimit(binder, 5);
                    return unit;
                }
            case 10:
                {
                    StatementBinder binder = (StatementBinder) o;
                    ProviderSql.bindProviderId(binder, argument);
                    ProviderSql.bindLimit(binder, 5);
                    return unit;
                }
            case 11:
                {
                    StatementBinder binder = (StatementBinder) o;
                    binder.getClass();
                    ProviderSql.bindProviderId(binder, argument);
                    return unit;
                }
            case 12:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Here argument is the category kind; only imported categories are returned,
                    // ordered by provider and then sort order.
                    ArrayList rows = database.queryRows("SELECT * FROM category WHERE kind = ? AND is_imported = 1 ORDER BY provider_id, sort_order",
                            Checks.argsOf(argument));
                    Category.Companion companion = Category.Companion;
                    int initialSize = CollectionUtils.sizeHint(rows, 10);
                    ArrayList categories = new ArrayList<>(initialSize);
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        Map row = (Map) element;
                        companion.getClass();
                        row.getClass();
                        Object idValue = row.get("id");
                        idValue.getClass();
                        long id = (Long) idValue;
                        Object providerIdValue = row.get("provider_id");
                        providerIdValue.getClass();
                        String providerId = (String) providerIdValue;
                        Object remoteIdValue = row.get("remote_id");
                        // remote_id is optional and any non-String value becomes null; every other
                        // column must be present or getClass throws.
                        String remoteId = remoteIdValue instanceof String ? (String) remoteIdValue : null;
                        Object nameValue = row.get("name");
                        nameValue.getClass();
                        String name = (String) nameValue;
                        Object kindValue = row.get("kind");
                        kindValue.getClass();
                        String categoryKind = (String) kindValue;
                        Object importedValue = row.get("is_imported");
                        importedValue.getClass();
                        // is_imported reads as true for any nonzero value, so 1 and 2 both give
                        // true.
                        boolean imported = ((Long) importedValue).longValue() != 0L;
                        Object channelCountValue = row.get("channel_count");
                        channelCountValue.getClass();
                        // Long columns are narrowed with an (int) cast, so values beyond the int
                        // range wrap.
                        int channelCount = (int) ((Long) channelCountValue).longValue();
                        Object sortOrderValue = row.get("sort_order");
                        sortOrderValue.getClass();
                        int sortOrder = (int) ((Long) sortOrderValue).longValue();
                        categories.add(new Category(id, providerId, remoteId, name, categoryKind, imported, channelCount, sortOrder));
                    }
                    return categories;
                }
            case 13:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Rows for the item kind in argument become WatchState objects, which are then
                    // gathered into a map keyed by each state's key field.
                    ArrayList rows = database.queryRows("SELECT * FROM watch_state WHERE item_kind = ?", Checks.argsOf(argument));
                    WatchStateCompanion companion = WatchState.Companion;
                    int initialSize = CollectionUtils.sizeHint(rows, 10);
                    ArrayList states = new ArrayList<>(initialSize);
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        Map row = (Map) element;
                        companion.getClass();
                        row.getClass();
                        Object itemKindValue = row.get("item_kind");
                        itemKindValue.getClass();
                        String itemKind = (String) itemKindValue;
                        Object itemKeyValue = row.get("item_key");
                        itemKeyValue.getClass();
                        String itemKey = (String) itemKeyValue;
                        Object positionValue = row.get("position_seconds");
                        positionValue.getClass();
                        int position = (int) ((Long) positionValue).longValue();
                        Object durationValue = row.get("duration_seconds");
                        Long durationBox;
                        if (durationValue instanceof Long) {
                            durationBox = (Long) durationValue;
                        } else {
                            durationBox = null;
                        }
                        // duration_seconds is optional; a non-Long value gives a null duration,
                        // while position_seconds must be present.
                        Integer durationSeconds = durationBox != null ? Integer.valueOf((int) durationBox.longValue()) : null;
                        Object updatedAtValue = row.get("updated_at");
                        updatedAtValue.getClass();
                        // updated_at holds epoch seconds; for example, 60 becomes one minute past
                        // the epoch.
                        Instant updatedAt = Instant.ofEpochSecond(((Long) updatedAtValue).longValue());
                        updatedAt.getClass();
                        states.add(new WatchState(itemKind, itemKey, position, durationSeconds, updatedAt));
                    }
                    int capacity = MapUtils.capacityFor(CollectionUtils.sizeHint(states, 10));
                    int initialCapacity = capacity >= 16 ? capacity : defaultCapacity;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    int stateCount = states.size();
                    int index2 = 0;
                    while (index2 < stateCount) {
                        Object stateObj = states.get(index2);
                        index2++;
                        // When two states share a key, the later one wins; iteration follows row
                        // order.
                        map.put(((WatchState) stateObj).key, stateObj);
                    }
                    return map;
                }
            case 14:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // argument is spliced in as the table name, not bound. The decade uses integer
                    // division, so 1987 / 10 = 198 and 198 * 10 = 1980, and decades are returned
                    // newest first.
                    String sql = "SELECT DISTINCT (year / 10) * 10 AS decade FROM " + argument + " WHERE year IS NOT NULL";
                    ArrayList args = new ArrayList<>();
                    ArrayList rows = database.queryRows(sql.concat(" ORDER BY decade DESC"), args);
                    int initialSize = CollectionUtils.sizeHint(rows, 10);
                    ArrayList decades = new ArrayList<>(initialSize);
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        Object decadeValue = ((Map) element).get("decade");
                        decadeValue.getClass();
                        decades.add(Integer.valueOf((int) ((Long) decadeValue).longValue()));
                    }
                    return decades;
                }
            case 15:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // argument names the table; each distinct non-empty language is returned once,
                    // in sorted order.
                    String sql = "SELECT DISTINCT language FROM " + argument + " WHERE language IS NOT NULL AND language <> ''";
                    ArrayList args = new ArrayList<>();
                    ArrayList rows = database.queryRows(sql.concat(" ORDER BY language"), args);
                    int initialSize = CollectionUtils.sizeHint(rows, 10);
                    ArrayList languages = new ArrayList<>(initialSize);
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        Object languageValue = ((Map) element).get("language");
                        languageValue.getClass();
                        languages.add((String) languageValue);
                    }
                    return languages;
                }
            case 16:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Favourites of the item kind in argument, newest created first; every column
                    // is required, and created_at holds epoch seconds.
                    ArrayList rows = database.queryRows("SELECT * FROM media_favorite WHERE item_kind = ? ORDER BY created_at DESC",
                            Checks.argsOf(argument));
                    FavoriteCompanion companion = Favorite.Companion;
                    int initialSize = CollectionUtils.sizeHint(rows, 10);
                    ArrayList favorites = new ArrayList<>(initialSize);
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        Map row = (Map) element;
                        companion.getClass();
                        row.getClass();
                        Object idValue = row.get("id");
                        idValue.getClass();
                        String id = (String) idValue;
                        Object providerIdValue = row.get("provider_id");
                        providerIdValue.getClass();
                        String providerId = (String) providerIdValue;
                        Object itemKindValue = row.get("item_kind");
                        itemKindValue.getClass();
                        String itemKind = (String) itemKindValue;
                        Object itemKeyValue = row.get("item_key");
                        itemKeyValue.getClass();
                        String itemKey = (String) itemKeyValue;
                        Object createdAtValue = row.get("created_at");
                        createdAtValue.getClass();
                        Instant createdAt = Instant.ofEpochSecond(((Long) createdAtValue).longValue());
                        createdAt.getClass();
                        favorites.add(new Favorite(id, providerId, itemKind, itemKey, createdAt));
                    }
                    return favorites;
                }
            case 17:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Counts every row of the table named by argument, with no bound values; a
                    // null result becomes 0L.
                    Long countBox = database.queryLong("SELECT COUNT(*) FROM " + argument, channelKind);
                    return countBox != null ? countBox.longValue() : 0L;
                }
            case 18:
                {
                    StatementBinder binder = (StatementBinder) o;
                    ColumnSpec[] specs = ProviderSql.columns;
                    ColumnKey providerColumn = Columns.providerId;
                    ColumnSpec[] specs2 = ProviderSql.columns;
                    ColumnSpec spec = specs2[2];
                    providerColumn.getClass();
                    binder.bind(providerColumn, argument);
                    ColumnKey ratingColumn = Columns.rating;
                    ColumnSpec spec1 = specs2[11];
                    // The rating is bound as 0.0 after the provider id.
                    Float rating = 0.0F;
                    ratingColumn.getClass();
                    binder.bind(ratingColumn, rating);
                    return unit;
                }
            case 19:
                {
                    EndpointSource playlist = (EndpointSource) o;
                    playlist.getClass();
                    return EndpointSource.copy(playlist, this.argument, false, null, null, 251);
                }
            case 20:
                {
                    Database database = (Database) o;
                    database.getClass();
                    ArrayList rows = database.queryRows("SELECT * FROM recording_rule WHERE provider_id = ? ORDER BY created_at DESC",
                            Checks.argsOf(argument));
                    RecordingRule.Companion companion = RecordingRule.Companion;
                    int initialSize = CollectionUtils.sizeHint(rows, 10);
                    ArrayList rules = new ArrayList<>(initialSize);
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        Map row = (Map) element;
                        companion.getClass();
                        row.getClass();
                        Object idValue = row.get("id");
                        idValue.getClass();
                        String id = (String) idValue;
                        Object providerIdValue = row.get("provider_id");
                        providerIdValue.getClass();
                        String providerId = (String) providerIdValue;
                        Object channelKeyValue = row.get("channel_key");
                        channelKeyValue.getClass();
                        String channelKey = (String) channelKeyValue;
                        Object channelNameValue = row.get("channel_name");
                        channelNameValue.getClass();
                        String channelName = (String) channelNameValue;
                        Object titleValue = row.get("title");
                        titleValue.getClass();
                        String title = (String) titleValue;
                        Object createdAtValue = row.get("created_at");
                        createdAtValue.getClass();
                        Instant createdAt = Instant.ofEpochSecond(((Long) createdAtValue).longValue());
                        createdAt.getClass();
                        rules.add(new RecordingRule(id, providerId, channelKey, channelName, title, createdAt));
                    }
                    return rules;
                }
            case 21:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Recordings for the provider, latest start first; RecordingMapper.fromRow
                    // turns each row map into a recording.
                    ArrayList rows = database.queryRows("SELECT * FROM recording WHERE provider_id = ? ORDER BY starts_at DESC",
                            Checks.argsOf(argument));
                    RecordingMapper mapper = RecordingFactory.Companion;
                    int initialSize = CollectionUtils.sizeHint(rows, 10);
                    ArrayList recordings = new ArrayList<>(initialSize);
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object element = rows.get(index);
                        index++;
                        Map row = (Map) element;
                        mapper.getClass();
                        recordings.add(RecordingMapper.fromRow(row));
                    }
                    return recordings;
                }
            case 22:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Scheduled recordings tied to the rule are deleted before the rule row
                    // itself; recordings in any other status remain.
                    database.execute("DELETE FROM recording WHERE rule_id = ? AND status = 'scheduled'", Checks.argsOf(argument));
                    database.execute("DELETE FROM recording_rule WHERE id = ?", Checks.argsOf(argument));
                    return unit;
                }
            case 23:
                {
                    Database database = (Database) o;
                    database.getClass();
                    // Deletes one recording by id, whatever its status.
                    database.execute("DELETE FROM recording WHERE id = ?", Checks.argsOf(argument));
                    return unit;
                }
            case 24:
                ProviderSql.bindProviderId((StatementBinder) o, argument);
                return unit;
            case 25:
                {
                    SectionItem ref = (SectionItem) o;
                    ref.getClass();
                    // Joins the prefix and the item's id with a hyphen; for example, prefix "vod"
                    // and id 42 give "vod-42".
                    return argument + "-" + ref.id;
                }
            case 26:
                {
                    VodItemRecord info = (VodItemRecord) o;
                    info.getClass();
                    Integer year = info.year;
                    // Year and rating are both optional, and filterNotNull drops a missing one
                    // before the join with " · ". With argument "%.1f", year 2019 and rating 7.46
                    // give "2019 · 7.5" in an English locale.
                    String yearText = year != null ? String.valueOf(year.intValue()) : null;
                    Number rating = info.rating;
                    return ListUtils.join(ArrayUtils.filterNotNull(new String[]{yearText,
                            rating != null
                            ? String.format(argument, Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1)) : nullText}),
                            " · ", null, null, null, 62);
                }
            case 27:
                {
                    StatementBinder binder = (StatementBinder) o;
                    binder.getClass();
                    ProviderSql.bindProviderId(binder, argument);
                    return unit;
                }
            case 28:
                {
                    StatementBinder binder = (StatementBinder) o;
                    binder.getClass();
                    ProviderSql.bindProviderId(binder, argument);
                    return unit;
                }
            // Any kind outside 0 to 28 reaches this case and deletes the tag whose id is argument.
            default:
                {
                    Database database = (Database) o;
                    database.getClass();
                    database.execute("DELETE FROM tag WHERE id = ?", Checks.argsOf(argument));
                    return unit;
                }
        }
    }

    /**
     * Stores the same state as the three-argument constructor, but takes no host.
     */
    public ProviderQuery(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /** The action for its kind (apply2) under Transform's name. */
    @Override
    public final Object apply(Object o) {
        return apply2(o);
    }
}
