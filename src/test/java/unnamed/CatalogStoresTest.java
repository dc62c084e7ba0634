/*
 * Exercises the catalog database end to end against a fresh SQLite file in a temporary folder.
 * Each test opens a pool through open(), seeds rows with raw SQL through sql() and provider(), and
 * then calls the stores and the top-level CatalogStoresKt functions inside write or read
 * transactions. It checks their results directly or reads the tables back with rows(). The first
 * test closes and reopens the same file, so everything it asserts after the second open() comes
 * from a reconnected pool. Casting the transaction handle to SqlExecutor is how both the helpers
 * and the Kotlin functions reach the connection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CatalogStoresTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reassigned on each open(); helpers and stores built afterwards use the newest pool.
     */
    private ConnectionPool pool;

    /**
     * Closes any earlier pool before opening the same catalog.sqlite path again, so a second call
     * reconnects to data already written instead of starting an empty database. Migration.migrate
     * runs on every open, including against a file that is already migrated.
     */
    private ConnectionPool open() {
        if (pool != null) {
            pool.close();
        }
        String path = new File(folder.getRoot(), "catalog.sqlite").getPath();
        pool = new ConnectionPool(path, SqliteConnectionOpener.open(path, false));
        Migration.migrate(pool);
        return pool;
    }

    /**
     * Every test calls open() first, so pool is set by the time this runs.
     */
    @After
    public void close() {
        pool.close();
    }

    /**
     * Runs one statement in its own write transaction; the varargs become the positional
     * parameters in order.
     */
    private void sql(String sql, Object... args) {
        pool.withWriteTransaction(db -> {
            ((SqlExecutor) db).execute(sql, Arrays.asList(args));
            return null;
        });
    }

    /**
     * Rows come back as maps keyed by column name, with integer columns read as Long, which is why
     * the assertions compare against 360L and 2L.
     */
    private List<Map> rows(String sql, Object... args) {
        return (List<Map>) pool.withReader(db -> ((SqlExecutor) db).query(sql, Arrays.asList(args)));
    }

    /**
     * Seeds one provider with one live category named Sport, one channel in it and one programme
     * for the given tvg id. The channel finds its category through SELECT MAX(id), which relies on
     * the category just inserted having the highest id. The programme runs from 60 s before to 60
     * s after the current second, so it is on air when read. Calling this twice with the same
     * tvgId adds a second programme for that id.
     */
    private void provider(String id, String name, String tvgId) {
        long now = Instant.now().getEpochSecond();
        sql("INSERT INTO provider (id, kind, display_name, base_url) VALUES (?, 'm3u', ?, 'http://h')", id, name);
        sql("INSERT INTO category (provider_id, name, kind) VALUES (?, 'Sport', 'live')", id);
        sql("INSERT INTO channel (provider_id, category_id, name, normalized_name, tvg_id, stream_url, catchup_days, quality)"
                + " VALUES (?, (SELECT MAX(id) FROM category), 'Sportkanal Zürich HD', 'sportkanal zurich', ?, 'http://h/1', 3, 'HD')", id, tvgId);
        sql("INSERT INTO epg_programme (tvg_id, starts_at, ends_at, title) VALUES (?, ?, ?, 'Abendschau')", tvgId, now - 60, now + 60);
    }

    @Test
    public void catalogAndUserDataAreReadBackAfterReopening() {
        open();
        provider("p", "Anbieter", "sport.ch");
        // The cell pairs the channel's tvg_id with its normalized_name as seeded in provider().
        ChannelCell cell = new ChannelCell("sport.ch", "sportkanal zurich");
        pool.withWriteTransaction(db -> {
            SqlExecutor executor = (SqlExecutor) db;
            CatalogStoresKt.toggleFavorite(executor, "p", "sport.ch");
            CatalogStoresKt.addGroupMember(executor, "Abends", "sport.ch");
            CatalogStoresKt.assignFamily(executor, "p", List.of(cell), "user:sport");
            return null;
        });
        // Two saves for the same item key: the check at the end expects a single row holding 360,
        // so the second save replaces the first.
        new WatchStore(pool).savePosition("vod", "p/vod/42", 300, 5400);
        new WatchStore(pool).savePosition("vod", "p/vod/42", 360, 5400);

        // This second open() switches pool to a new pool on the same file, and every store created
        // from here on reads through it.
        ProviderStore store = new ProviderStore(open());
        assertEquals(List.of(new ProviderInfo("p", "Anbieter")), store.loadProviders());
        assertEquals("Sport", new CatalogIndex(pool).categories("live").get(0).name);
        Channel channel = store.loadChannels().get(0);
        assertEquals("sport.ch", channel.getChannelKey());
        assertEquals(cell, channel.cell());
        assertEquals("Abendschau", new EpgStore(pool).programmes(channel.id, 0).get(0).title);
        pool.withReader(db -> {
            SqlExecutor executor = (SqlExecutor) db;
            assertEquals(List.of("sport.ch"), CatalogStoresKt.favoriteKeys(executor, "p"));
            assertEquals(List.of("sport.ch"), CatalogStoresKt.groupMembers(executor).get("Abends"));
            assertEquals(Map.of(cell, "user:sport"), CatalogStoresKt.familyOverrides(executor, "p"));
            return null;
        });
        assertEquals(List.of(Map.of("item_kind", "vod", "position_seconds", 360L)),
                rows("SELECT item_kind, position_seconds FROM watch_state WHERE item_key = ?", "p/vod/42"));
    }

    @Test
    public void togglingAgainAndDetachingUndoTheEarlierWrite() {
        open();
        provider("p", "Anbieter", "sport.ch");
        ChannelCell cell = new ChannelCell("sport.ch", "sportkanal zurich");
        pool.withWriteTransaction(db -> {
            SqlExecutor executor = (SqlExecutor) db;
            CatalogStoresKt.toggleFavorite(executor, "p", "sport.ch");
            CatalogStoresKt.toggleFavorite(executor, "p", "sport.ch");
            CatalogStoresKt.addGroupMember(executor, "Sport", "sport.ch");
            // removeGroupMember takes the channel key first and the group second, the reverse of
            // addGroupMember.
            CatalogStoresKt.removeGroupMember(executor, "sport.ch", "Sport");
            CatalogStoresKt.assignFamily(executor, "p", List.of(cell), "user:sport");
            CatalogStoresKt.detachCell(executor, "p", cell);
            return null;
        });
        pool.withReader(db -> {
            SqlExecutor executor = (SqlExecutor) db;
            assertTrue(CatalogStoresKt.favoriteKeys(executor, "p").isEmpty());
            // A group emptied of its last member is gone from the map rather than mapped to an
            // empty list.
            assertNull(CatalogStoresKt.groupMembers(executor).get("Sport"));
            // Detaching keeps an override for the cell; its family now starts with solo:.
            assertTrue(CatalogStoresKt.familyOverrides(executor, "p").get(cell).startsWith("solo:"));
            return null;
        });
    }

    @Test
    public void removingAProviderTakesItsRowsButKeepsSharedProgrammesAndFinishedRecordings() {
        open();
        provider("p", "Anbieter", "sport.ch");
        // A second provider with the same tvg id, so sport.ch gets two programmes and a channel
        // that outlives the removal of p.
        provider("q", "Zweiter", "sport.ch");
        sql("INSERT INTO epg_programme (tvg_id, starts_at, ends_at, title) SELECT 'news.ch', 0, 1, 'Nur p'");
        // A second channel for p with no category and a tvg id that differs in case from the
        // news.ch programme.
        sql("INSERT INTO channel (provider_id, name, normalized_name, tvg_id, stream_url) VALUES ('p', 'News', 'news', 'NEWS.ch', 'http://h/2')");
        // One scheduled and one done recording for p; only the done one, r2, is expected to remain
        // after the deletion.
        sql("INSERT INTO recording (id, provider_id, channel_key, title, starts_at, ends_at, status) VALUES ('r1', 'p', 'k', 'A', 0, 1, 'scheduled'), ('r2', 'p', 'k', 'B', 0, 1, 'done')");
        pool.withWriteTransaction(db -> {
            CatalogStoresKt.toggleFavorite((SqlExecutor) db, "p", "sport.ch");
            return null;
        });

        ProviderDeletion removed = new ProviderStore(pool).delete("p");

        assertEquals(new ProviderDeletion(1, 2, 1, 1, 0, 0, 1, 0, 0, 1), removed);
        assertEquals(List.of("Zweiter"), new ProviderStore(pool).loadProviders().stream().map(ProviderInfo::getName).toList());
        assertEquals(1, new ProviderStore(pool).loadChannels().size());
        assertEquals(List.of(Map.of("id", "r2")), rows("SELECT id FROM recording"));
        // Both programmes for the shared tvg id sport.ch are kept.
        assertEquals(2L, rows("SELECT COUNT(*) AS n FROM epg_programme WHERE tvg_id = 'sport.ch'").get(0).get("n"));
    }

    @Test
    public void typedWordsFindChannelsByFullText() {
        open();
        provider("p", "Anbieter", "sport.ch");
        // The comma and outer spaces are dropped and each word becomes a quoted prefix term; input
        // with no word left, such as " - ", gives null.
        String query = ProviderStore.toMatchQuery(" sport, zür ");
        assertEquals("\"sport\"* \"zür\"*", query);
        assertNull(ProviderStore.toMatchQuery(" - "));
        // In FTS5, ORDER BY rank puts the best match first; 300 caps the number of hits.
        List<Map> hits = rows("SELECT channel.name FROM channel_fts JOIN channel ON channel.id = channel_fts.rowid WHERE channel_fts MATCH ? ORDER BY rank LIMIT ?", query, 300);
        assertEquals("Sportkanal Zürich HD", hits.get(0).get("name"));
        // Space-separated terms must all match, and basel matches no channel, so nothing is found.
        assertTrue(rows("SELECT rowid FROM channel_fts WHERE channel_fts MATCH ?", ProviderStore.toMatchQuery("zürich basel")).isEmpty());
    }
}
