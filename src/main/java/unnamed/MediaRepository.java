/*
 * Reads series and VOD items from a SQL catalogue through a ConnectionPool. Some methods take an
 * executor from the pool's blocking readers queue, run one query and put the executor back in a
 * finally block. Others hand a MediaQueryBuilder or ProviderQuery task to pool.withReader. Result
 * rows arrive as column maps, and the companions' fromRow turns them into series or VOD objects.
 * Table and column names are spliced into the SQL text while values go as ? parameters. Checked
 * exceptions from the queue are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

public final class MediaRepository {
    public static final MediaRepositoryCompanion Companion = new MediaRepositoryCompanion();
    public final ConnectionPool pool;

    public MediaRepository(ConnectionPool pool) {
        this.pool = pool;
    }

    // Links genres (parsed from genre text and category name) to items that have no genre link yet.
    public static int backfillGenreLinks(SqlExecutor executor, String itemTable, String linkTable, String itemColumn, BackfillContext context) {
        // Selects each item with no row in linkTable for its id, left-joining category so that
        // items without a category still come back, with a null category_name.
        ArrayList rows = executor.queryRows(TextUtil.trimIndent(StringBuilders.builderOf("\n            SELECT i.id AS id, i.genre_text AS genre_text, c.name AS category_name\n            FROM ",
                itemTable,
                " i\n            LEFT JOIN category c ON c.id = i.category_id\n            WHERE NOT EXISTS (SELECT 1 FROM ",
                linkTable, " j WHERE j.").append(itemColumn).append(" = i.id)\n            ").toString()), EmptyLists.INSTANCE);
        int size = rows.size();
        int linked = 0;
        int index = 0;
        while (index < size) {
            Object element = rows.get(index);
            index++;
            Map row = (Map) element;
            Object genreValue = row.get("genre_text");
            String categoryName = null;
            // Non-string values, including null, count as absent for the genre matcher.
            String genreText = genreValue instanceof String ? (String) genreValue : null;
            Object categoryValue = row.get("category_name");
            if (categoryValue instanceof String) {
                categoryName = (String) categoryValue;
            }
            List genres = GenreMatcher.resolveGenres(genreText, categoryName);
            // Items whose text yields no genre stay unlinked and uncounted, so the result is the
            // number of items that received links.
            if (!genres.isEmpty()) {
                Long id = (Long) row.get("id");
                MediaRepositoryCompanion.insertGenreLinks(executor, linkTable, itemColumn, Objects2.singletonList(id), Objects2.singletonList(genres));
                linked++;
            }
        }
        return linked;
    }

    // "?,?,..." with one placeholder per bound value.
    public static String placeholders(int count) {
        // For count 3 the list is [?, ?, ?] and the result is "?,?,?".
        ArrayList list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add("?");
        }
        return CollectionUtil.joinToString(list, ",", null, null, null, 62);
    }

    // Bits of mask mark the arguments that fall back to their defaults.
    public static ArrayList querySeriesDefault(MediaRepository repository, Long categoryId, String genre, Double minRating, String nameFilter, int limit, int offset, int mask) {
        // Bit 2 drops categoryId, 4 drops genre, 0x10 drops minRating, 0x40 drops nameFilter and
        // 0x100 resets offset to 0. minYear and textFilter are always null, and limit is always
        // passed; for example, mask 0x102 queries with no category from offset 0.
        return repository.querySeries((mask & 2) != 0 ? null : categoryId, (mask & 4) != 0 ? null : genre, null, (mask & 0x10) != 0 ? null : minRating, null,
                (mask & 0x40) != 0 ? null : nameFilter, limit, (mask & 0x100) != 0 ? 0 : offset);
    }

    // Bits of mask mark the arguments that fall back to their defaults.
    public static ArrayList queryVodItemsDefault(MediaRepository repository, Long categoryId, String genre, Double minRating, String nameFilter, int limit, int offset, int mask) {
        // Same mask rules as querySeriesDefault, applied to queryVodItems.
        return repository.queryVodItems((mask & 2) != 0 ? null : categoryId, (mask & 4) != 0 ? null : genre, null, (mask & 0x10) != 0 ? null : minRating, null,
                (mask & 0x40) != 0 ? null : nameFilter, limit, (mask & 0x100) != 0 ? 0 : offset);
    }

    // Rows of [table] whose "provider_id|remote_id" matches one of the given pairs.
    public final List findByRemoteKeys(String table, List keys) {
        try {
            // An empty key list returns without taking a reader from the pool.
            if (keys.isEmpty()) {
                return EmptyLists.INSTANCE;
            }
            ArrayList compositeKeys = new ArrayList<>(CollectionsSize.sizeOrDefault(keys, 10));
            for (NamedColor key : (List<NamedColor>) keys) {
                Object providerId = key.first;
                Object remoteId = key.second;
                // Provider 5 and remote id abc become "5|abc", the same text the query builds from
                // provider_id || '|' || remote_id.
                compositeKeys.add(providerId + "|" + remoteId);
            }
            String marks = placeholders(compositeKeys.size());
            ArrayBlockingQueue connections = pool.readers;
            // take blocks until a reader is free, and the finally block puts it back even when the
            // query throws.
            SqlExecutor executor = (SqlExecutor) connections.take();
            try {
                return executor.queryRows("SELECT * FROM " + table + " WHERE provider_id || '|' || remote_id IN (" + marks + ")", compositeKeys);
            } finally {
                connections.put(executor);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Items not in [ids] ranked by how often their genres occur among the genres of [ids].
    public final List findSimilarByGenre(ArrayList ids, List excludedGenreIds, String table, String linkTable, String itemColumn) {
        try {
            if (ids.isEmpty()) {
                return EmptyLists.INSTANCE;
            }
            String idMarks = placeholders(ids.size());
            // watched_genre counts how often each genre occurs among the given ids: ids 1 and 2
            // both linked to genre 7 give genre 7 a weight of 2.
            String watchedGenres = TextUtil.trimIndent(StringBuilders.builderOf("\n            WITH watched_genre AS (\n                SELECT genre_id, COUNT(*) AS weight\n                FROM ",
                    linkTable, "\n                WHERE ", itemColumn, " IN (").append(idMarks).append(")\n        ").toString());
            if (!excludedGenreIds.isEmpty()) {
                String genreMarks = placeholders(excludedGenreIds.size());
                // Appended after the CTE's IN list, this filter extends its WHERE clause, so the
                // excluded ids are bound right after the first copy of ids.
                watchedGenres = watchedGenres + " AND genre_id NOT IN (" + genreMarks + ")";
            }
            // Candidates share at least one watched genre and are not in ids. An item with genres
            // 7 (weight 2) and 9 (weight 1) scores 3. Ties fall to rating, with null counted as 0,
            // then to the newest added_at, then to title ignoring case.
            String query = StringPlus.plus(watchedGenres,
                    TextUtil.trimIndent(StringBuilders.builderOf("\n\n                GROUP BY genre_id\n            )\n            SELECT i.*\n            FROM ",
                    table, " i\n            JOIN ", linkTable, " j ON j.").append(itemColumn)
                    .append(" = i.id\n            JOIN watched_genre w ON w.genre_id = j.genre_id\n            WHERE i.id NOT IN (")
                    .append(idMarks)
                    .append(")\n            GROUP BY i.id\n            ORDER BY SUM(w.weight) DESC, COALESCE(i.rating, 0) DESC,\n                     i.added_at DESC, i.title COLLATE NOCASE\n            LIMIT ?\n        ")
                    .toString()));
            // Arguments must follow placeholder order: ids for the CTE, the excluded genres, ids
            // again for NOT IN, then the LIMIT of 20.
            ArrayList args = new ArrayList<>();
            args.addAll(ids);
            args.addAll(excludedGenreIds);
            args.addAll(ids);
            args.add(Integer.valueOf(20));
            ArrayBlockingQueue connections = pool.readers;
            SqlExecutor executor = (SqlExecutor) connections.take();
            try {
                return executor.queryRows(query, args);
            } finally {
                connections.put(executor);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ArrayList querySeries(Long categoryId, String genre, Integer minYear, Double minRating, String textFilter, String nameFilter, int limit, int offset) {
        MediaQueryBuilder task = new MediaQueryBuilder(categoryId, genre, "series", "series_id", "series_genre", minYear, minRating, textFilter, nameFilter, limit, offset);
        // withReader runs the builder on a pooled reader, and each returned row map becomes one
        // series via fromRow, in query order.
        Iterable rows = (List) pool.withReader(task);
        ArrayList result = new ArrayList<>(CollectionsSize.sizeOrDefault(rows, 10));
        for (Map row : (Iterable<Map>) rows) {
            result.add(SeriesCompanion.fromRow(row));
        }
        return result;
    }

    public final ArrayList findSeriesByRemoteKeys(List keys) {
        Iterable rows = findByRemoteKeys("series", keys);
        ArrayList result = new ArrayList<>(CollectionsSize.sizeOrDefault(rows, 10));
        for (Map row : (Iterable<Map>) rows) {
            result.add(SeriesCompanion.fromRow(row));
        }
        return result;
    }

    public final long countSeriesWithoutGenre() {
        try {
            ArrayBlockingQueue connections = pool.readers;
            SqlExecutor executor = (SqlExecutor) connections.take();
            try {
                Long count = executor.queryLong("SELECT COUNT(*) FROM series WHERE genre_text IS NULL", EmptyLists.INSTANCE);
                // A null count result is reported as 0.
                return count != null ? count.longValue() : 0L;
            } finally {
                connections.put(executor);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ArrayList queryVodItems(Long categoryId, String genre, Integer minYear, Double minRating, String textFilter, String nameFilter, int limit, int offset) {
        MediaQueryBuilder task = new MediaQueryBuilder(categoryId, genre, "vod_item", "vod_item_id", "vod_genre", minYear, minRating, textFilter, nameFilter, limit, offset);
        Iterable rows = (List) pool.withReader(task);
        ArrayList result = new ArrayList<>(CollectionsSize.sizeOrDefault(rows, 10));
        for (Map row : (Iterable<Map>) rows) {
            result.add(VodItemCompanion.fromRow(row));
        }
        return result;
    }

    public final ArrayList findVodItemsByRemoteKeys(ArrayList keys) {
        Iterable rows = findByRemoteKeys("vod_item", keys);
        ArrayList result = new ArrayList<>(CollectionsSize.sizeOrDefault(rows, 10));
        for (Map row : (Iterable<Map>) rows) {
            result.add(VodItemCompanion.fromRow(row));
        }
        return result;
    }

    public final long countVodItemsWithoutGenre() {
        try {
            ArrayBlockingQueue connections = pool.readers;
            SqlExecutor executor = (SqlExecutor) connections.take();
            try {
                Long count = executor.queryLong("SELECT COUNT(*) FROM vod_item WHERE genre_text IS NULL", EmptyLists.INSTANCE);
                return count != null ? count.longValue() : 0L;
            } finally {
                connections.put(executor);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // A kind's imported categories (ProviderQuery kind 12) and its watch states by key (kind 13), read by the start page.
    public final List loadKeys(String key) {
        ProviderQuery task = new ProviderQuery(this, key, 12);
        return (List) pool.withReader(task);
    }

    public final Map loadWatchStates(String key) {
        // Unlike loadKeys, this task is built without the repository.
        ProviderQuery task = new ProviderQuery(key, 13);
        return (Map) pool.withReader(task);
    }

    // Rethrows checked exceptions (e.g. InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call sites, so the cast compiles there without
        // a throws clause. The method never returns, and callers write throw sneakyThrow(...) so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
